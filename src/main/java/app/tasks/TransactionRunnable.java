/*
 * Saves a bundle's metadata in the local store's bundle map under its id, replacing any entry with
 * the same id. arg must be a BundleMetadata, or the cast throws ClassCastException.
 */
package app.tasks;

import bundle.BundleMetadata;
import local.LocalStore;

public final class TransactionRunnable implements Runnable {
  private final LocalStore localStore;
  private final Object arg;

  public TransactionRunnable(LocalStore localStore, int kind, Object arg) {
    this.localStore = localStore;
    this.arg = arg;
  }

  @Override
  public void run() {
    BundleMetadata bundle = (BundleMetadata) arg;
    localStore.bundles.put(bundle.id, bundle);
  }
}
