// Stand-in for the Firestore SDK's local cache settings type.
package com.google.firebase.firestore;

public interface W_2 {}
