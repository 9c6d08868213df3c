// Stand-in for the Flutter Firestore plugin's app message: the Firebase app's name.
package io.flutter.plugins.firebase.firestore;

public class t_2 {
  public final String name;

  public t_2(String name) {
    this.name = name;
  }
}
