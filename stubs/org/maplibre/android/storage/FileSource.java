// Stand-in for MapLibre's file source.
package org.maplibre.android.storage;

import android.content.Context;

public class FileSource {
  private static final FileSource instance = new FileSource();
  // MapLibre's own code, not here, takes the users.
  public int users;

  // One per application.
  public static FileSource b(Context context) {
    return instance;
  }

  public synchronized void deactivate() {
    users--;
  }
}
