/*
 * In-memory local state: documents by key, pending mutation batches by id, bundles, named queries,
 * target data and index settings. Callers read and change these fields directly.
 */
package local;

import bundle.*;
import ids.TargetIdGenerator;
import java.util.*;
import model.DocumentKey;
import mutation.Mutation;
import persistence.Persistence;
import time.WriteTimestamp;

public class LocalStore {
  public final Persistence persistence;
  public final TargetIdGenerator targetIdGenerator = new TargetIdGenerator(2);
  public final TargetCache targetCache = new TargetCache();
  public final Map<DocumentKey, Map<String, Object>> documents = new HashMap<>();
  /**
   * TreeMap keeps the batches in ascending id order.
   */
  public final TreeMap<Integer, MutationBatch> mutationQueue = new TreeMap<>();
  /**
   * The next batch id to hand out; LocalWriteCallable takes it and raises it by one.
   */
  public int nextBatchId = 1;
  public final Map<String, BundleMetadata> bundles = new HashMap<>();
  public final Map<String, NamedQuery> namedQueries = new HashMap<>();
  public final List<String> fieldIndexes = new ArrayList<>();
  public boolean indexAutoCreation;

  public LocalStore(Persistence persistence) {
    this.persistence = persistence;
  }

  public void setDocument(DocumentKey key, Map<String, Object> data) {
    // Null data deletes the key, so a delete mutation or a bundled document marked as absent
    // removes the stored entry.
    if (data == null) {
      documents.remove(key);
    } else {
      documents.put(key, data);
    }
  }

  public record MutationBatch(WriteTimestamp writeTime, List<Mutation> mutations) {}
}
