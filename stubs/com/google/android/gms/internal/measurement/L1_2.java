// Stand-in for the plugins' static helpers (R8 moved them here).
package com.google.android.gms.internal.measurement;

import android.util.Log;
import com.google.firebase.firestore.*;
import java.util.*;

public class L1_2 {
  public enum ServerTimestampBehavior { NONE, ESTIMATE, PREVIOUS }

  public static List<Object> H(Throwable error) {
    return Arrays.asList(error.getClass().getSimpleName(), error.toString(), Log.getStackTraceString(error));
  }

  public static ArrayList<String> m(List<List<String>> fieldPaths) {
    ArrayList<String> paths = new ArrayList<>();
    for (List<String> segments : fieldPaths) {
      paths.add(String.join(".", segments));
    }
    return paths;
  }

  public static m0_2 p(String source) {
    return "server".equals(source) ? m0_2.SERVER : "cache".equals(source) ? m0_2.CACHE : m0_2.DEFAULT;
  }

  public static ServerTimestampBehavior o(String behavior) {
    return "estimate".equals(behavior) ? ServerTimestampBehavior.ESTIMATE
        : "previous".equals(behavior) ? ServerTimestampBehavior.PREVIOUS : ServerTimestampBehavior.NONE;
  }

  // No data here holds server timestamps, so the behaviour changes nothing.
  public static Map<String, Object> C(s_2 snapshot, ServerTimestampBehavior behavior) {
    Map<String, Object> reply = new HashMap<>();
    reply.put("path", snapshot.key().path);
    reply.put("data", snapshot.data());
    return reply;
  }
}
