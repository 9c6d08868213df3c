// Stand-in for the Firestore SDK's client provider (R8 placed it here).
package androidx.lifecycle;

import android.os.*;
import core.FirestoreClient;
import util.Logger;

public class a0 {
  public FirestoreClient o;

  // The changes' Dart-side reader is not here, so the listener logs them.
  public synchronized FirestoreClient k() {
    if (o == null) {
      o = new FirestoreClient(new Handler(Looper.getMainLooper())::post,
          (value, error) -> Logger.log("Firestore", "Changes: %s, error: %s", value, error));
    }
    return o;
  }
}
