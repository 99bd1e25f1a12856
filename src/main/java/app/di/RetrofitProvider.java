/*
 * Builds the Retrofit instance from a base URL, a Gson instance and an OkHttpClient through
 * NetworkModule, rejecting a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import retrofit2.Retrofit;

public final class RetrofitProvider {
    public static Retrofit provide(String baseUrl, Gson gson, OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofitInstance(baseUrl, gson, httpClient));
    }
}
