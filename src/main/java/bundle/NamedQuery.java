/*
 * A bundle element that names a BundledQuery; BundleLoader stores it under that name in the
 * LocalStore.
 */
package bundle;

public final class NamedQuery implements BundleElement {
  public final String name;
  public final BundledQuery bundledQuery;

  public NamedQuery(String name, BundledQuery bundledQuery) {
    this.name = name;
    this.bundledQuery = bundledQuery;
  }
}
