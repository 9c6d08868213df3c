/*
 * Blocks on the PendingResult's monitor until it completes, then returns its result. If an
 * exception was stored, it is thrown wrapped in an ExecutionException.
 */
package blocking;

import async.PendingResult;
import java.util.concurrent.ExecutionException;

public final class Awaiter {
  public static Object await(PendingResult pending) throws ExecutionException, InterruptedException {
    synchronized (pending) {
      while (!pending.complete) {
        pending.wait();
      }
    }
    if (pending.exception != null) {
      throw new ExecutionException(pending.exception);
    }
    return pending.result;
  }
}
