/*
 * Creates the PaymentApi interface from the given Retrofit instance through ApiProvider, throwing
 * if it returns null.
 */
package app.di;

import app.network.PaymentApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class PaymentApiProvider {
    public static PaymentApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createPaymentApi(apiClient));
    }
}
