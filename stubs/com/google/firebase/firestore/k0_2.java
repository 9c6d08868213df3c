// Stand-in for the Firestore SDK's set options.
package com.google.firebase.firestore;

import java.util.*;
import model.DocumentKey;
import mutation.*;

public class k0_2 {
  public static final k0_2 c = new k0_2(false, null);
  public static final k0_2 d = new k0_2(true, null);
  private final boolean merge;
  private final List<String> fields;

  private k0_2(boolean merge, List<String> fields) {
    this.merge = merge;
    this.fields = fields;
  }

  public static k0_2 a(List<String> fields) {
    return new k0_2(true, fields);
  }

  public Mutation mutation(DocumentKey key, Map<String, Object> data) {
    if (!merge) {
      return new SetMutation(key, data, Precondition.NONE);
    }
    // Without fields, top-level keys form the mask; the SDK masks nested leaves.
    return new PatchMutation(key, data, fields != null ? fields : new ArrayList<>(data.keySet()), Precondition.NONE, new ArrayList<>());
  }
}
