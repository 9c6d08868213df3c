package app.tasks;

import bundle.BundleMetadata;
import java.util.function.Supplier;
import local.LocalStore;

// Kind 1: the named query called arg; kind 4: whether bundle arg is saved already, as new or newer.
public final class TransactionSupplier implements Supplier<Object> {
  private final LocalStore localStore;
  private final int kind;
  private final Object arg;

  public TransactionSupplier(LocalStore localStore, int kind, Object arg) {
    this.localStore = localStore;
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public Object get() {
    if (kind == 1) {
      return localStore.namedQueries.get(arg);
    }
    BundleMetadata bundle = (BundleMetadata) arg;
    BundleMetadata saved = localStore.bundles.get(bundle.id);
    return saved != null && !saved.createTime.isBefore(bundle.createTime);
  }
}
