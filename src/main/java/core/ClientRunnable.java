/*
 * Applies an index setting to the client's LocalStore when run. IndexManagerHolder queues it on
 * the client's AsyncQueue, so the change happens on that queue's single thread.
 */
package core;

// Kind 1 enables, 2 disables index auto-creation; 3 deletes all field indexes.
public final class ClientRunnable implements Runnable {
  private final FirestoreClient client;
  private final int kind;

  public ClientRunnable(FirestoreClient client, int kind) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 3) {
      client.localStore.fieldIndexes.clear();
    } else {
      // Any kind other than 3 sets the flag, and only kind 1 sets it to true.
      client.localStore.indexAutoCreation = kind == 1;
    }
  }
}
