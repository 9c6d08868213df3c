/*
 * Receives an error message for a region operation.
 */
package offline;

public interface RegionErrorCallback {
  void onError(String error);
}
