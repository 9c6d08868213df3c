/*
 * Holds a result or an exception that is set only once. Completing it wakes threads waiting on its
 * monitor and runs the queued listeners. A listener added after completion is sent to its executor
 * at once.
 */
package async;

import java.util.*;
import java.util.concurrent.Executor;
import listeners.ForwardingListener;

public class PendingResult {
  public Object result;
  public Exception exception;
  public boolean complete;
  private final List<Runnable> listeners = new ArrayList<>();

  public void addCompletionListener(Executor executor, ForwardingListener listener) {
    Runnable notify = () -> executor.execute(() -> listener.onComplete(this));
    synchronized (this) {
      if (!complete) {
        listeners.add(notify);
        return;
      }
    }
    notify.run();
  }

  protected void complete(Object value, Exception error) {
    synchronized (this) {
      if (complete) {
        return;
      }
      result = value;
      exception = error;
      complete = true;
      notifyAll();
    }
    // This runs outside the lock. Once complete is true, addCompletionListener no longer adds to
    // the list, so the list cannot change while it is read.
    listeners.forEach(Runnable::run);
  }
}
