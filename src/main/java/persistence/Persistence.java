package persistence;

import java.util.function.Supplier;

public class Persistence {
  private long sequenceNumber;

  public synchronized <T> T callInTransaction(String action, Supplier<T> work) {
    sequenceNumber++;
    return work.get();
  }

  public void runInTransaction(String action, Runnable work) {
    callInTransaction(action, () -> {
      work.run();
      return null;
    });
  }

  // The listen sequence is kept here: current() is the running transaction's number.
  public Persistence getListenSequence() {
    return this;
  }

  public long current() {
    return sequenceNumber;
  }
}
