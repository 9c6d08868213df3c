package persistence;

import java.util.function.Supplier;

/** Runs the local store's transactions one at a time, each with a new listen sequence number. */
public class Persistence {
  private final ListenSequence listenSequence = new ListenSequence();

  public synchronized <T> T callInTransaction(String action, Supplier<T> work) {
    listenSequence.current++;
    return work.get();
  }

  public void runInTransaction(String action, Runnable work) {
    callInTransaction(action, () -> {
      work.run();
      return null;
    });
  }

  public ListenSequence getListenSequence() {
    return listenSequence;
  }

  public static final class ListenSequence {
    private long current;

    public long current() {
      return current;
    }
  }
}
