package app.di;

import app.api.ConfigApi;
import app.network.PageApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class BannerSyncServiceProvider implements a_2 {
    /**
     * Returns ConfigApi from createPageService, using the PageApi type that ReceiptApiProvider
     * returns.
     */
    public static ConfigApi provide(ExecutorService executorService, PageApi pageApi) {
        return d_2.d(ServiceModule.INSTANCE.createPageService(executorService, pageApi));
    }
}
