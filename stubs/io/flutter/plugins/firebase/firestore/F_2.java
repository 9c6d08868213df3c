// Stand-in for the Flutter Firestore plugin's batch write.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class F_2 {
  public H_2 a;
  public String b;
  public Map<String, Object> c;
  public y_2 d;
}
