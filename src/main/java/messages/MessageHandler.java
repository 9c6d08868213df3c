package messages;

import callbacks.ResultCallback;

/** Handles a message from the other side of a channel. */
public interface MessageHandler {
  void onMessage(Object message, ResultCallback callback);
}
