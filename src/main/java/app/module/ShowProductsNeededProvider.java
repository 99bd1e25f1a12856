/*
 * Static provider returning FirebaseModule's Analytics instance, with a NullPointerException from
 * checkNotNullFromProvides when that is null.
 */
package app.module;

import app.di2.FirebaseModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

public final class ShowProductsNeededProvider {
    public static FirebaseAnalytics provide() {
        return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.getAnalytics());
    }
}
