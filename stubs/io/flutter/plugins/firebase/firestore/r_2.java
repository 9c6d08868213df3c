// Stand-in for the Flutter Firestore plugin's reply to Dart.
package io.flutter.plugins.firebase.firestore;

public interface r_2 {
  void d(Object result);

  void error(String code, String message);
}
