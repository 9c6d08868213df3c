// Stand-in for the Firestore SDK's document reference, joined to the project's client.
package com.google.firebase.firestore;

import async.PendingResult;
import async.ResultSource;
import core.FirestoreClient;
import java.util.Collections;
import java.util.Map;
import model.DocumentKey;
import mutation.DeleteMutation;
import mutation.Precondition;

public class q_2 {
  public final DocumentKey a;
  public final FirebaseFirestore firestore;

  public q_2(DocumentKey a, FirebaseFirestore firestore) {
    this.a = a;
    this.firestore = firestore;
  }

  public PendingResult b() {
    return firestore.k.k().write(Collections.singletonList(new DeleteMutation(a, Precondition.NONE)));
  }

  public PendingResult e(Map<String, Object> data, k0_2 options) {
    return firestore.k.k().write(Collections.singletonList(options.mutation(a, data)));
  }

  // The backend stand-in keeps no documents, so every source reads the local ones.
  public PendingResult c(m0_2 source) {
    ResultSource result = new ResultSource();
    FirestoreClient client = firestore.k.k();
    client.asyncQueue.enqueue(() -> result.setResult(new s_2(a, client.localStore.documents.get(a))));
    return result;
  }
}
