/*
 * Runs submitted work in order on one thread that the queue creates for itself.
 */
package core;

import java.util.concurrent.*;

public final class AsyncQueue {
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void enqueue(Runnable work) {
    executor.execute(work);
  }
}
