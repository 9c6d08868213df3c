// Stand-in for MapLibre's offline region.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineRegion {
  public final FileSource b;
  public boolean d;
  public byte[] f;

  public OfflineRegion(FileSource b, byte[] f) {
    this.b = b;
    this.f = f;
  }
}
