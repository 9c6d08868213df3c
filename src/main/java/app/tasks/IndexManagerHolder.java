package app.tasks;

import androidx.lifecycle.a0;
import core.ClientRunnable;
import core.FirestoreClient;

/** The persistent cache index manager of one Firestore instance. */
public final class IndexManagerHolder {
  public final int kind;
  public final boolean b;
  public Object client;

  public IndexManagerHolder(int kind, boolean b) {
    this.kind = kind;
    this.b = b;
  }

  public void enableIndexAutoCreation() {
    enqueue(1);
  }

  public void disableIndexAutoCreation() {
    enqueue(2);
  }

  private void enqueue(int kind) {
    a0 provider = (a0) client;
    synchronized (provider) {
      FirestoreClient firestoreClient = provider.k();
      firestoreClient.verifyNotTerminated();
      firestoreClient.asyncQueue.enqueue(new ClientRunnable(firestoreClient, kind));
    }
  }
}
