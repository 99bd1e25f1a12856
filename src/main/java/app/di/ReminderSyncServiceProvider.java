package app.di;

import app.catalog.ProductDao;
import app.network.ProductApi;
import app.sync.RemoteConfigSource;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class ReminderSyncServiceProvider implements a_2 {
    /**
     * The return type is fully qualified because app.network.ProductApi is imported under the same
     * simple name.
     */
    public static app.api.ProductApi provide(ExecutorService executorService, ProductDao productDao, ProductApi productApi, RemoteConfigSource remoteConfigSource) {
        return d_2.d(ServiceModule.INSTANCE.createProductService(executorService, productDao, productApi, remoteConfigSource));
    }
}
