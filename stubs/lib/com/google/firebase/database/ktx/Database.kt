// Stand-in for firebase-database-ktx's `Firebase.database` entry, which the Maven registry here does not
// serve; the receiver is firebase-common's `Firebase` object (the KTX API moved there).
package com.google.firebase.database.ktx

import com.google.firebase.Firebase
import com.google.firebase.database.FirebaseDatabase

/** The default FirebaseApp's database. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
