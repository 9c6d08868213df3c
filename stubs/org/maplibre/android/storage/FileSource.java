// Stand-in for MapLibre's file source: one per application, with a count of its users.
package org.maplibre.android.storage;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public class FileSource {
  private static final Map<Context, FileSource> sources = new WeakHashMap<>();
  // MapLibre's own code, not here, takes the users.
  public int users;

  public static synchronized FileSource b(Context context) {
    return sources.computeIfAbsent(context.getApplicationContext(), app -> new FileSource());
  }

  public synchronized void deactivate() {
    users--;
  }
}
