/*
 * Receives metadata bytes after an update.
 */
package offline;

public interface MetadataUpdateCallback {
  void onUpdate(byte[] metadata);
}
