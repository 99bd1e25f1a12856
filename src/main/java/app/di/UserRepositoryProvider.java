/*
 * Builds the TransactionHistoryApi service through ServiceModule.createUserService. Its inputs are
 * the executor, the UserApi and AuthApi network interfaces, the user, token, language, transaction
 * and dynamic-field DAOs, the SettingsStore and the RemoteConfigSource.
 */
package app.di;

import app.api.TransactionHistoryApi;
import app.catalog.DynamicFieldDao;
import app.catalog.LanguageDao;
import app.catalog.TokenDao;
import app.catalog.TransactionDao;
import app.catalog.UserDao;
import app.network.AuthApi;
import app.network.UserApi;
import app.settings.SettingsStore;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class UserRepositoryProvider {
    /**
     * Every argument is forwarded unchanged and in the same order; a null result from the module
     * throws rather than being injected.
     */
    public static TransactionHistoryApi provide(ExecutorService executorService, UserApi userApi, AuthApi authApi, UserDao userDao, TokenDao tokenDao, LanguageDao languageDao, TransactionDao transactionDao, DynamicFieldDao dynamicFieldDao, SettingsStore settingsStore, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createUserService(executorService, userApi, authApi, userDao, tokenDao, languageDao, transactionDao, dynamicFieldDao, settingsStore, remoteConfigSource));
    }
}
