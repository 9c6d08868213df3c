package app.tasks;

import bundle.BundleMetadata;
import local.LocalStore;

/** A write in a transaction: kind 12 saves bundle metadata arg. */
public final class TransactionRunnable implements Runnable {
  private final LocalStore localStore;
  private final int kind;
  private final Object arg;

  public TransactionRunnable(LocalStore localStore, int kind, Object arg) {
    this.localStore = localStore;
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public void run() {
    BundleMetadata bundle = (BundleMetadata) arg;
    localStore.bundles.put(bundle.id, bundle);
  }
}
