/*
 * Receives the error message of an offline operation.
 */
package offline;

public interface OfflineErrorCallback {
  void onError(String error);
}
