// Stand-in for MapLibre's offline manager.
package org.maplibre.android.offline;

import android.content.Context;
import org.maplibre.android.storage.FileSource;

public class OfflineManager {
  public final FileSource a;
  public final Context c;

  public OfflineManager(Context context) {
    c = context.getApplicationContext();
    // MapLibre also initializes a native peer here.
    a = FileSource.b(c);
  }

  public interface ListOfflineRegionsCallback {
    void onList(OfflineRegion[] regions);

    void onError(String error);
  }
}
