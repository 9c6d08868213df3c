// Stand-in for the Firestore SDK's persistent cache settings.
package com.google.firebase.firestore;

public class a0 implements W_2 {}
