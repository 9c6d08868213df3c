// Stand-in for the Flutter Firestore plugin's error reply helper.
package com.google.crypto.tink.shaded.protobuf;

import com.google.firebase.firestore.J_2;
import io.flutter.plugins.firebase.firestore.r_2;
import java.util.concurrent.ExecutionException;

public class u0_2 {
  public static void o(r_2 result, Exception exception) {
    Throwable error = exception instanceof ExecutionException ? exception.getCause() : exception;
    // The plugin sends hyphenated lowercase codes, not enum names.
    result.error(error instanceof J_2 ? ((J_2) error).code.name() : "unknown", error.getMessage());
  }
}
