/*
 * Builds the app.api PaymentApi service from an executor, the network DenominationApi and a
 * RemoteConfigSource through ServiceModule.createDenominationService. Dagger's
 * checkNotNullFromProvides throws a NullPointerException on a null result, so callers never
 * receive a null service.
 */
package app.di;

import app.api.PaymentApi;
import app.network.DenominationApi;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ProductRepositoryProvider {
    /**
     * Returns app.api.PaymentApi, a different type from the app.network.PaymentApi that
     * BarcodeApiProvider returns.
     */
    public static PaymentApi provide(ExecutorService executorService, DenominationApi denominationApi, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createDenominationService(executorService, denominationApi, remoteConfigSource));
    }
}
