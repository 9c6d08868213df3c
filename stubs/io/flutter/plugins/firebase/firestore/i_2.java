// Stand-in for the Flutter Firestore plugin.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;

public class i_2 {
  private static final HashMap<String, FirebaseFirestore> instances = new HashMap<>();

  public static synchronized FirebaseFirestore c(t_2 app) {
    return instances.computeIfAbsent(app.name(), name -> new FirebaseFirestore());
  }
}
