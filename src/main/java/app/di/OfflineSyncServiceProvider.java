package app.di;

import app.api.PaymentApi;
import app.network.DenominationApi;
import app.sync.RemoteConfigSource;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class OfflineSyncServiceProvider implements a_2 {
    /**
     * Returns app.api.PaymentApi, a different type from the app.network.PaymentApi that
     * BarcodeApiProvider returns.
     */
    public static PaymentApi provide(ExecutorService executorService, DenominationApi denominationApi, RemoteConfigSource remoteConfigSource) {
        return d_2.d(ServiceModule.INSTANCE.createDenominationService(executorService, denominationApi, remoteConfigSource));
    }
}
