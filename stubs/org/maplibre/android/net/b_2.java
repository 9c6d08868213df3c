// Stand-in for MapLibre's connectivity receiver.
package org.maplibre.android.net;

import android.content.Context;

public class b_2 {
  private static final b_2 instance = new b_2();
  // MapLibre's own code, not here, takes the users.
  public int users;

  // One per application.
  public static b_2 c(Context context) {
    return instance;
  }

  public synchronized void b() {
    users--;
  }
}
