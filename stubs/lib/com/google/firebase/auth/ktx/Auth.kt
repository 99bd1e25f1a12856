// Stand-in for firebase-auth-ktx's `Firebase.auth` entry (see com.google.firebase.auth.FirebaseAuth); the
// receiver is firebase-common's `Firebase` object (the KTX API moved there).
package com.google.firebase.auth.ktx

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
