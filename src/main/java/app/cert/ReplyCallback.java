package app.cert;

import callbacks.ResultCallback;

/** The WebView events need no answer, so the reply is ignored. */
public final class ReplyCallback implements ResultCallback {
  public final int kind;

  public ReplyCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public void reply(Object reply) {}
}
