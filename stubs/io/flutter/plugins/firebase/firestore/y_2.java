// Stand-in for the Flutter Firestore plugin's set option: merge all, or the merge fields.
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class y_2 {
  public Boolean a;
  public List<List<String>> b;
}
