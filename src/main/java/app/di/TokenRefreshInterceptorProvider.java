/*
 * Builds the TokenRefreshInterceptor through NetworkModule.createAuthInterceptor from the
 * LanguageDao, an AuthApi, the token and user DAOs, and Gson.
 */
package app.di;

import app.catalog.LanguageDao;
import app.catalog.TokenDao;
import app.catalog.UserDao;
import app.network.AuthApi;
import app.network.TokenRefreshInterceptor;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class TokenRefreshInterceptorProvider {
    /**
     * A null from the module throws here instead of being injected.
     */
    public static TokenRefreshInterceptor provide(LanguageDao languageDao, AuthApi authApi, TokenDao tokenDao, UserDao userDao, Gson gson) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthInterceptor(languageDao, authApi, tokenDao, userDao, gson));
    }
}
