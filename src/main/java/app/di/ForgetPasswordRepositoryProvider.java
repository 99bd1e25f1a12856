/*
 * Builds the ProfileApi service through ServiceModule.createAccountService from the executor, the
 * AuthApi, the LanguageDao, the SettingsStore and the RemoteConfigSource.
 */
package app.di;

import app.api.ProfileApi;
import app.catalog.LanguageDao;
import app.network.AuthApi;
import app.settings.SettingsStore;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ForgetPasswordRepositoryProvider {
    /**
     * Arguments pass through unchanged; a null result throws rather than being injected.
     */
    public static ProfileApi provide(ExecutorService executorService, AuthApi authApi, LanguageDao languageDao, SettingsStore settingsStore, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createAccountService(executorService, authApi, languageDao, settingsStore, remoteConfigSource));
    }
}
