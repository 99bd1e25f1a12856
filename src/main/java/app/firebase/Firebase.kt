/*
 * Extends Firebase with database(), which returns the default shared FirebaseDatabase instance.
 */
package app.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.Firebase

fun Firebase.database(): FirebaseDatabase = FirebaseDatabase.getInstance()
