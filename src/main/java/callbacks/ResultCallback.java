/*
 * Single-method callback that receives one reply object, for example from a MessageHandler.
 */
package callbacks;

public interface ResultCallback {
  void reply(Object reply);
}
