/*
 * Builds the product service by passing the executor, product DAO, network ProductApi and remote
 * config source to ServiceModule.createProductService, rejecting a null result.
 */
package app.di;

import app.catalog.ProductDao;
import app.network.ProductApi;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ConfigRepositoryProvider {
    /**
     * The return type is fully qualified because the imported ProductApi is the network interface.
     */
    public static app.api.ProductApi provide(ExecutorService executorService, ProductDao productDao, ProductApi productApi, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createProductService(executorService, productDao, productApi, remoteConfigSource));
    }
}
