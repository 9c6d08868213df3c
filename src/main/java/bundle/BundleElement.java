package bundle;

/** One element read from a bundle. */
public interface BundleElement {}
