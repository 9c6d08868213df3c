// Stand-in for the Firestore SDK's bundle load task.
package com.google.firebase.firestore;

import async.ResultSource;

public class T_2 extends ResultSource {
  public volatile V_2 progress;

  public void t(V_2 success) {
    setResult(success);
  }

  public void u(V_2 update) {
    progress = update;
  }

  public void s(J_2 error) {
    setException(error);
  }
}
