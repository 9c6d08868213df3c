package local;

import bundle.BundleMetadata;
import bundle.NamedQuery;
import ids.TargetIdGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import model.DocumentKey;
import mutation.Mutation;
import persistence.Persistence;
import time.WriteTimestamp;

/** The documents, writes, bundles, queries and indexes kept on the device. */
public class LocalStore {
  public final Persistence persistence;
  public final TargetIdGenerator targetIdGenerator = new TargetIdGenerator(2);
  public final TargetCache targetCache = new TargetCache();
  public final Map<DocumentKey, Map<String, Object>> documents = new HashMap<>();
  public final TreeMap<Integer, MutationBatch> mutationQueue = new TreeMap<>();
  public int nextBatchId = 1;
  public final Map<String, BundleMetadata> bundles = new HashMap<>();
  public final Map<String, NamedQuery> namedQueries = new HashMap<>();
  public final List<String> fieldIndexes = new ArrayList<>();
  public boolean indexAutoCreation;

  public LocalStore(Persistence persistence) {
    this.persistence = persistence;
  }

  /** Keeps a document's data; null deletes it. */
  public void setDocument(DocumentKey key, Map<String, Object> data) {
    if (data == null) {
      documents.remove(key);
    } else {
      documents.put(key, data);
    }
  }

  /** A queued write that the backend has not acknowledged yet. */
  public static final class MutationBatch {
    public final WriteTimestamp writeTime;
    public final List<Mutation> mutations;

    public MutationBatch(WriteTimestamp writeTime, List<Mutation> mutations) {
      this.writeTime = writeTime;
      this.mutations = mutations;
    }
  }
}
