package app.di;

import dagger.internal.Preconditions;

public final class BaseUrlProvider {
    public static String provide() {
        // Returns the String from getBaseUrl; both Retrofit providers take a String baseUrl.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getBaseUrl());
    }
}
