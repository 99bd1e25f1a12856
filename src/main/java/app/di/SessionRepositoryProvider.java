package app.di;

import app.catalog.LanguageDao;
import app.network.RequestHeaderInterceptor;
import app.settings.SettingsStore;
import fi.a_2;
import hh.d_2;

public final class SessionRepositoryProvider implements a_2 {
    /**
     * Builds RequestHeaderInterceptor from LanguageDao and SettingsStore; both z_2 providers take
     * this type.
     */
    public static RequestHeaderInterceptor provide(LanguageDao languageDao, SettingsStore settingsStore) {
        return d_2.d(NetworkModule.INSTANCE.createRequestInterceptor(languageDao, settingsStore));
    }
}
