// Stand-in for the Flutter Firestore plugin's write types.
package io.flutter.plugins.firebase.firestore;

public enum H_2 {
  GET,
  UPDATE,
  SET,
  DELETE
}
