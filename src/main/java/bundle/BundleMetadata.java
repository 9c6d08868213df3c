/*
 * Immutable bundle header: the id, the creation instant, and the expected document count and byte
 * size that BundleLoader reports as totals.
 */
package bundle;

import java.time.Instant;

public final class BundleMetadata implements BundleElement {
  public final String id;
  public final Instant createTime;
  public final int totalDocuments;
  public final long totalBytes;

  public BundleMetadata(String id, Instant createTime, int totalDocuments, long totalBytes) {
    this.id = id;
    this.createTime = createTime;
    this.totalDocuments = totalDocuments;
    this.totalBytes = totalBytes;
  }
}
