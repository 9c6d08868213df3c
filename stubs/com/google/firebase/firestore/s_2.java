// Stand-in for the Firestore SDK's document snapshot: data is null when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;
import model.DocumentKey;

public class s_2 {
  public final DocumentKey key;
  public final Map<String, Object> data;

  public s_2(DocumentKey key, Map<String, Object> data) {
    this.key = key;
    this.data = data;
  }
}
