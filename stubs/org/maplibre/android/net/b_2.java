// Stand-in for MapLibre's connectivity receiver: one per application, with a count of its users.
package org.maplibre.android.net;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public class b_2 {
  private static final Map<Context, b_2> receivers = new WeakHashMap<>();
  // MapLibre's own code, not here, takes the users.
  public int users;

  public static synchronized b_2 c(Context context) {
    return receivers.computeIfAbsent(context.getApplicationContext(), app -> new b_2());
  }

  public synchronized void b() {
    users--;
  }
}
