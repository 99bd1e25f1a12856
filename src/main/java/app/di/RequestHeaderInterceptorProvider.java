package app.di;

import app.catalog.LanguageDao;
import app.network.RequestHeaderInterceptor;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;

public final class RequestHeaderInterceptorProvider {
    /**
     * Builds RequestHeaderInterceptor from LanguageDao and SettingsStore; both OkHttpClient providers take
     * this type.
     */
    public static RequestHeaderInterceptor provide(LanguageDao languageDao, SettingsStore settingsStore) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRequestInterceptor(languageDao, settingsStore));
    }
}
