// Stand-in for the Firestore SDK's read sources.
package com.google.firebase.firestore;

public enum m0_2 {
  DEFAULT,
  SERVER,
  CACHE
}
