/*
 * Receives an error message; the offlineResults test implements it together with the other
 * callbacks.
 */
package offline;

public interface OfflineStatusCallback {
  void onError(String error);
}
