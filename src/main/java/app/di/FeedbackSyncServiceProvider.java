package app.di;

import app.network.SupportApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class FeedbackSyncServiceProvider implements a_2 {
    /**
     * The return type is fully qualified because app.network.SupportApi is imported under the same
     * simple name.
     */
    public static app.api.SupportApi provide(ExecutorService executorService, SupportApi supportApi) {
        return d_2.d(ServiceModule.INSTANCE.createSupportService(executorService, supportApi));
    }
}
