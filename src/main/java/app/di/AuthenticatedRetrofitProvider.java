/*
 * Builds the Retrofit client from the base URL, Gson and OkHttpClient through
 * NetworkModule.createRetrofit; a null result throws at once.
 */
package app.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import retrofit2.Retrofit;

public final class AuthenticatedRetrofitProvider {
    public static Retrofit provide(String baseUrl, Gson gson, OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(baseUrl, gson, httpClient));
    }
}
