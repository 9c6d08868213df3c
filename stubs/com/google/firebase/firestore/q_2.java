// Stand-in for the Firestore SDK's document reference.
package com.google.firebase.firestore;

import async.*;
import core.FirestoreClient;
import java.util.*;
import model.DocumentKey;
import mutation.*;

public class q_2 {
  public final DocumentKey a;
  public final FirebaseFirestore firestore;

  public q_2(DocumentKey a, FirebaseFirestore firestore) {
    this.a = a;
    this.firestore = firestore;
  }

  public PendingResult b() {
    return firestore.k.k().write(List.of(new DeleteMutation(a, Precondition.NONE)));
  }

  public PendingResult e(Map<String, Object> data, k0_2 options) {
    // Data goes in unparsed here; the SDK converts values and rejects unsupported types first.
    return firestore.k.k().write(List.of(options.mutation(a, data)));
  }

  // Every source reads the local documents: the backend stand-in keeps none.
  public PendingResult c(m0_2 source) {
    ResultSource result = new ResultSource();
    FirestoreClient client = firestore.k.k();
    client.asyncQueue.enqueue(() -> result.setResult(new s_2(a, client.localStore.documents.get(a))));
    return result;
  }
}
