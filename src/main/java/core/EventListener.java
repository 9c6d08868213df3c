package core;

import com.google.firebase.firestore.J_2;

/** Receives the client's document changes, or an error. */
public interface EventListener {
  void onEvent(Object value, J_2 error);
}
