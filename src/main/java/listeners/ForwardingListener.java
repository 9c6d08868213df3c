package listeners;

import async.PendingResult;
import async.ResultSource;

/** Copies the outcome of one result to another. */
public final class ForwardingListener {
  public final int kind;
  public final ResultSource target;

  public ForwardingListener(int kind, ResultSource target) {
    this.kind = kind;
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
