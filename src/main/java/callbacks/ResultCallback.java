package callbacks;

/** Takes the reply to a message. */
public interface ResultCallback {
  void reply(Object reply);
}
