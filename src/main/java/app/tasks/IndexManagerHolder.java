/*
 * Queues index auto-creation changes on the FirestoreClient that client.k() returns:
 * ClientRunnable kind 1 turns it on and kind 2 turns it off.
 */
package app.tasks;

import androidx.lifecycle.a0;
import core.*;

public final class IndexManagerHolder {
  public a0 client;

  public IndexManagerHolder(int kind, boolean b) {}

  public void enableIndexAutoCreation() {
    enqueue(1);
  }

  public void disableIndexAutoCreation() {
    enqueue(2);
  }

  private void enqueue(int kind) {
    FirestoreClient firestoreClient = client.k();
    // This throws if the client's queue has been shut down, before anything is queued.
    firestoreClient.verifyNotTerminated();
    firestoreClient.asyncQueue.enqueue(new ClientRunnable(firestoreClient, kind));
  }
}
