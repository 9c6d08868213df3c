// Stand-in for the Flutter Firestore plugin's index manager requests.
package io.flutter.plugins.firebase.firestore;

public enum w_2 {
  ENABLE_INDEX_AUTO_CREATION,
  DISABLE_INDEX_AUTO_CREATION,
  DELETE_ALL_INDEXES
}
