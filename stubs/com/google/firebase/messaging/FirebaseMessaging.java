// Stand-in for the Firebase Cloud Messaging client.
package com.google.firebase.messaging;

public class FirebaseMessaging {
  private static final FirebaseMessaging instance = new FirebaseMessaging();
  public final AutoInit e = new AutoInit();

  public static FirebaseMessaging c() {
    return instance;
  }

  public void i(boolean enabled) {
    // The real client also persists this flag.
    e.enabled = enabled;
  }

  public static class AutoInit {
    private volatile boolean enabled = true;

    public boolean h() {
      return enabled;
    }
  }
}
