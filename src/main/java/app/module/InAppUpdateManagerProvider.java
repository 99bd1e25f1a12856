/*
 * Static provider that builds the InAppUpdateManager through UpdateModule from the update manager,
 * an executor and the remote config source, and rejects a null result with NullPointerException.
 */
package app.module;

import app.di2.UpdateModule;
import app.main.InAppUpdateManager;
import app.sync.RemoteConfigSource;
import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;

public final class InAppUpdateManagerProvider {
    public static InAppUpdateManager provide(AppUpdateManager appUpdateManager, Executor executor, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideUpdateRepository(appUpdateManager, executor, remoteConfigSource));
    }
}
