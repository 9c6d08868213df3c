/*
 * Copies a finished PendingResult into another ResultSource, and passes the exception on when one
 * is set. The kind argument is not stored.
 */
package listeners;

import async.*;

public final class ForwardingListener {
  public final ResultSource target;

  public ForwardingListener(int kind, ResultSource target) {
    this.target = target;
  }

  public void onComplete(PendingResult completed) {
    if (completed.exception != null) {
      target.setException(completed.exception);
    } else {
      target.setResult(completed.result);
    }
  }
}
