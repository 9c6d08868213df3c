package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the client's work in order on one background thread. */
public final class AsyncQueue {
  public final ExecutorService executor = Executors.newSingleThreadExecutor(work -> {
    Thread thread = new Thread(work, "FirestoreWorker");
    thread.setDaemon(true);
    return thread;
  });

  public void enqueue(Runnable work) {
    executor.execute(work);
  }
}
