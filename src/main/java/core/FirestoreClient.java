/*
 * Builds a local store, a sync engine and a single-thread queue. It connects the remote store back
 * to the sync engine, and connects the engine's callback to the given listener through the given
 * executor. write and configureFieldIndexes queue their work and return a ResultSource at once.
 * That ResultSource completes when the queued work has run.
 */
package core;

import app.tasks.PluginTaskRunner;
import async.ResultSource;
import java.util.List;
import java.util.concurrent.Executor;
import local.LocalStore;
import mutation.Mutation;
import persistence.Persistence;
import remote.RemoteStore;

public final class FirestoreClient {
  public final LocalStore localStore = new LocalStore(new Persistence());
  public final SyncEngine syncEngine;
  public final AsyncQueue asyncQueue = new AsyncQueue();

  public FirestoreClient(Executor executor, EventListener listener) {
    RemoteStore remoteStore = new RemoteStore();
    syncEngine = new SyncEngine(localStore, remoteStore);
    // The link back is set afterwards, because the sync engine needs the remote store when it is
    // built.
    remoteStore.syncEngine = syncEngine;
    syncEngine.callback = new AsyncEventListener(executor, listener);
  }

  public void verifyNotTerminated() {
    if (asyncQueue.executor.isShutdown()) {
      throw new IllegalStateException("The client has already been terminated");
    }
  }

  public ResultSource write(List<Mutation> mutations) {
    ResultSource result = new ResultSource();
    // The writeMutations test shows that this queued run applies the mutations, reports the
    // changes and completes result.
    asyncQueue.enqueue(new PluginTaskRunner(this, mutations, result, 8));
    return result;
  }

  public ResultSource configureFieldIndexes(List<String> indexes) {
    ResultSource result = new ResultSource();
    asyncQueue.enqueue(() -> {
      // Clearing first means the new list replaces the old one instead of adding to it.
      localStore.fieldIndexes.clear();
      localStore.fieldIndexes.addAll(indexes);
      result.setResult(null);
    });
    return result;
  }
}
