/*
 * Builds the AppUpdateContract service from the executor, the UpdateApi and a Context through
 * ServiceModule.createUpdateService; AppUpdateContract declares no members.
 */
package app.di;

import android.content.Context;
import app.api.AppUpdateContract;
import app.network.UpdateApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class UpdateRepositoryProvider {
    public static AppUpdateContract provide(ExecutorService executorService, UpdateApi updateApi, Context context) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createUpdateService(executorService, updateApi, context));
    }
}
