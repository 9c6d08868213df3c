// Stand-in for the Firestore SDK's bundle load progress.
package com.google.firebase.firestore;

public class V_2 {
  public final int documentsLoaded;
  public final int totalDocuments;
  public final long bytesLoaded;
  public final long totalBytes;
  public final Exception exception;
  public final U_2 taskState;

  public V_2(int documentsLoaded, int totalDocuments, long bytesLoaded, long totalBytes, Exception exception, U_2 taskState) {
    this.documentsLoaded = documentsLoaded;
    this.totalDocuments = totalDocuments;
    this.bytesLoaded = bytesLoaded;
    this.totalBytes = totalBytes;
    this.exception = exception;
    this.taskState = taskState;
  }
}
