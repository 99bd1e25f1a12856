package app.di;

import app.network.PaymentApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class BarcodeApiProvider implements a_2 {
    public static PaymentApi provide(u_2 apiClient) {
        // Returns app.network.PaymentApi; SettingsSyncServiceProvider takes this type.
        return d_2.d(ApiProvider.INSTANCE.createPaymentApi(apiClient));
    }
}
