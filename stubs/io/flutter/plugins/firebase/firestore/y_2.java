// Stand-in for the Flutter Firestore plugin's set option.
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class y_2 {
  public Boolean a;
  public List<List<String>> b;
}
