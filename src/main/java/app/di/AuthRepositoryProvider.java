/*
 * Supplies the WalletApi binding by handing an executor, the auth network API, settings, four DAOs
 * and the remote config source to ServiceModule.createAuthService. A null result makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package app.di;

import app.api.WalletApi;
import app.catalog.CountryDao;
import app.catalog.LanguageDao;
import app.catalog.TokenDao;
import app.catalog.UserDao;
import app.network.AuthApi;
import app.settings.SettingsStore;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AuthRepositoryProvider {
    public static WalletApi provide(ExecutorService executorService, AuthApi authApi, SettingsStore settingsStore, UserDao userDao, LanguageDao languageDao, CountryDao countryDao, TokenDao tokenDao, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createAuthService(executorService, authApi, settingsStore, userDao, languageDao, countryDao, tokenDao, remoteConfigSource));
    }
}
