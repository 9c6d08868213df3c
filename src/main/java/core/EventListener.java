/*
 * Callback for events that carry a value and an error; SyncEngine passes null as the error.
 */
package core;

import com.google.firebase.firestore.J_2;

public interface EventListener {
  void onEvent(Object value, J_2 error);
}
