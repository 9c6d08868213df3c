// Stand-in for the Firestore SDK's bundle load progress.
package com.google.firebase.firestore;

public record V_2(int documentsLoaded, int totalDocuments, long bytesLoaded, long totalBytes, Exception exception, U_2 taskState) {}
