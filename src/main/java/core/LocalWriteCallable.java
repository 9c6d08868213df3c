/*
 * Records a mutation batch in the LocalStore under the next batch id and applies each mutation to
 * the stored documents in list order. It returns that id with the state of each requested key
 * afterwards.
 */
package core;

import java.util.*;
import java.util.function.Supplier;
import local.*;
import model.DocumentKey;
import mutation.Mutation;
import time.WriteTimestamp;

public final class LocalWriteCallable implements Supplier<LocalWriteResult> {
  private final LocalStore localStore;
  private final Set<DocumentKey> keys;
  private final List<Mutation> mutations;
  private final WriteTimestamp writeTime;

  public LocalWriteCallable(LocalStore localStore, Set<DocumentKey> keys, List<Mutation> mutations, WriteTimestamp writeTime) {
    this.localStore = localStore;
    this.keys = keys;
    this.mutations = mutations;
    this.writeTime = writeTime;
  }

  @Override
  public LocalWriteResult get() {
    // Post-increment: with nextBatchId at 1, this batch gets 1 and the next one gets 2.
    int batchId = localStore.nextBatchId++;
    localStore.mutationQueue.put(batchId, new LocalStore.MutationBatch(writeTime, mutations));
    for (Mutation mutation : mutations) {
      // Each mutation reads the store after the earlier ones were written, so two mutations on one
      // key build on each other.
      localStore.setDocument(mutation.key, mutation.applyTo(localStore.documents.get(mutation.key)));
    }
    Map<DocumentKey, Map<String, Object>> changes = new HashMap<>();
    // A deleted or absent document maps to null here, so deletions still show in the result.
    keys.forEach(key -> changes.put(key, localStore.documents.get(key)));
    return new LocalWriteResult(batchId, changes);
  }
}
