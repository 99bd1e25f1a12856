package app.di;

import app.network.BannerApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class CodeSyncServiceProvider implements a_2 {
    /**
     * The return type is fully qualified because app.network.BannerApi is imported under the same
     * name.
     */
    public static app.api.BannerApi provide(ExecutorService executorService, BannerApi bannerApi) {
        return d_2.d(ServiceModule.INSTANCE.createBannerService(executorService, bannerApi));
    }
}
