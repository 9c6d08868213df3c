// Stand-in for the Firestore SDK's bundle load states.
package com.google.firebase.firestore;

public enum U_2 {
  RUNNING,
  SUCCESS
}
