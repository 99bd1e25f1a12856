package app.firebase

import com.google.firebase.database.FirebaseDatabase
import gf.a_2

/**
 * Ignores the receiver and returns the default Firebase app's database instance.
 */
fun a_2.database(): FirebaseDatabase = FirebaseDatabase.getInstance()
