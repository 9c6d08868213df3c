/*
 * Accepts a message together with a callback for its reply.
 */
package messages;

import callbacks.ResultCallback;

public interface MessageHandler {
  void onMessage(Object message, ResultCallback callback);
}
