/*
 * Receives the regions produced by a merge, or an error message.
 */
package offline;

import org.maplibre.android.offline.OfflineRegion;

public interface MergeRegionsCallback {
  void onMerge(OfflineRegion[] regions);

  void onError(String error);
}
