/*
 * Static provider that returns UpdateModule's AppUpdateManager for the given context, throwing
 * NullPointerException if the module returns null.
 */
package app.module;

import android.content.Context;
import app.di2.UpdateModule;
import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Preconditions;

public final class AppScopeProvider {
    public static AppUpdateManager provide(Context context) {
        return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideAppUpdateManager(context));
    }
}
