/*
 * A ResultCallback whose constructor and reply both do nothing, so every reply passed to it is
 * dropped.
 */
package app.cert;

import callbacks.ResultCallback;

public final class ReplyCallback implements ResultCallback {
  public ReplyCallback(int kind) {}

  @Override
  public void reply(Object reply) {}
}
