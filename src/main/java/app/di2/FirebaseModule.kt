/*
 * Hands out the Firebase Analytics and Crashlytics instances through plain getters, so callers
 * reach both from one place.
 */
package app.di2

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseModule {

    fun getAnalytics(): FirebaseAnalytics{
        return  Firebase.analytics
    }

    fun getCrashlytics(): FirebaseCrashlytics{
        return  FirebaseCrashlytics.getInstance()
    }

}
