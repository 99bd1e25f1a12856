package app.di;

import android.content.Context;
import app.api.AppUpdateContract;
import app.network.UpdateApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class ContextSyncServiceProvider implements a_2 {
    /**
     * Builds AppUpdateContract through createUpdateService from the executor, UpdateApi and
     * Context passed in.
     */
    public static AppUpdateContract provide(ExecutorService executorService, UpdateApi updateApi, Context context) {
        return d_2.d(ServiceModule.INSTANCE.createUpdateService(executorService, updateApi, context));
    }
}
