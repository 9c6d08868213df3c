// Stand-in for the Flutter Firestore plugin's app message.
package io.flutter.plugins.firebase.firestore;

public record t_2(String name) {}
