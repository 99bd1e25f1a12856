package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError (see {@link FirebaseDatabase}). The in-memory
 * tree never fails a read, so nothing creates one; listeners only name the type.
 */
public class DatabaseError {
    private DatabaseError() {
    }
}
