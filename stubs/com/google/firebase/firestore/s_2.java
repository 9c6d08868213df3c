// Stand-in for the Firestore SDK's document snapshot.
package com.google.firebase.firestore;

import java.util.Map;
import model.DocumentKey;

public record s_2(DocumentKey key, Map<String, Object> data) {}
