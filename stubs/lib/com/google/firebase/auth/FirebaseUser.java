package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's user (see {@link FirebaseAuth}). */
public abstract class FirebaseUser {
    public abstract boolean isAnonymous();

    public abstract boolean isEmailVerified();
}
