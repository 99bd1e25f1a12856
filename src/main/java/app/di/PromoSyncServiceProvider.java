package app.di;

import app.api.SettingsApi;
import app.network.LookupApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class PromoSyncServiceProvider implements a_2 {
    /**
     * Returns SettingsApi from createLookUpService, using the LookupApi type that
     * ConfigApiProvider returns.
     */
    public static SettingsApi provide(ExecutorService executorService, LookupApi lookupApi) {
        return d_2.d(ServiceModule.INSTANCE.createLookUpService(executorService, lookupApi));
    }
}
