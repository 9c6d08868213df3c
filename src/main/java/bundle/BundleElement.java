/*
 * Marker type for bundle items: metadata, named queries and documents all implement it.
 */
package bundle;

public interface BundleElement {}
