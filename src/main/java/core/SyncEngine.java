/*
 * Links the LocalStore and RemoteStore, reports document changes to its callback, and settles each
 * user's pending write results by batch id. callback starts out null; assertCallback turns its
 * absence into an error that names the method.
 */
package core;

import async.ResultSource;
import java.util.*;
import local.LocalStore;
import remote.RemoteStore;

public final class SyncEngine {
  public final LocalStore localStore;
  public final RemoteStore remoteStore;
  public final HashMap<Object, Map<Integer, ResultSource>> userCallbacks = new HashMap<>();
  public final Object currentUser = "unauthenticated";
  public EventListener callback;

  public SyncEngine(LocalStore localStore, RemoteStore remoteStore) {
    this.localStore = localStore;
    this.remoteStore = remoteStore;
  }

  public void assertCallback(String method) {
    if (callback == null) {
      throw new IllegalStateException("Trying to call " + method + " before setting callback");
    }
  }

  public void applyChanges(Map<?, ?> changes, Object remoteEvent) {
    // An empty change set is not reported.
    if (!changes.isEmpty()) {
      callback.onEvent(changes, null);
    }
  }

  public void handleSuccessfulWrite(int batchId) {
    localStore.mutationQueue.remove(batchId);
    // This throws NullPointerException if nothing is stored for the current user or for this batch
    // id.
    userCallbacks.get(currentUser).remove(batchId).setResult(null);
  }
}
