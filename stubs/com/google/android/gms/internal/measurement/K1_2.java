// Stand-in for the Firestore SDK's write batch (R8 moved it here).
package com.google.android.gms.internal.measurement;

import async.PendingResult;
import com.google.firebase.firestore.*;
import java.util.*;
import mutation.Mutation;

public class K1_2 {
  public final FirebaseFirestore o;
  public final ArrayList<Mutation> p = new ArrayList<>();
  private boolean committed;

  public K1_2(FirebaseFirestore o) {
    this.o = o;
  }

  public void p() {
    if (committed) {
      throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }
  }

  public K1_2 j(q_2 reference, Map<String, Object> data, k0_2 options) {
    o.k(reference);
    p();
    p.add(options.mutation(reference.a, data));
    return this;
  }

  public PendingResult e() {
    p();
    committed = true;
    // Empty batches still reach the client here; the SDK completes them without writing.
    return o.k.k().write(p);
  }
}
