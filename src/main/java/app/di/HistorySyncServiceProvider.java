package app.di;

import app.api.OrderApi;
import app.network.DenominationApi;
import app.network.ReorderApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class HistorySyncServiceProvider implements a_2 {
    /**
     * Returns OrderApi from createReorderService; it takes the app.network DenominationApi, not
     * the app.api one.
     */
    public static OrderApi provide(ExecutorService executorService, ReorderApi reorderApi, DenominationApi denominationApi) {
        return d_2.d(ServiceModule.INSTANCE.createReorderService(executorService, reorderApi, denominationApi));
    }
}
