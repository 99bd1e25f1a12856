/*
 * Static provider returning FirebaseModule's Crashlytics instance; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package app.module;

import app.di2.FirebaseModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

public final class CheckoutTrackerInitializerProvider {
    public static FirebaseCrashlytics provide() {
        return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.getCrashlytics());
    }
}
