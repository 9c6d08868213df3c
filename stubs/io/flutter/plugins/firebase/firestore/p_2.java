// Stand-in for the Flutter Firestore plugin's document request.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class p_2 {
  public String a;
  public Map<String, Object> b;
  public y_2 c;
  public String d;
  public String e;
}
