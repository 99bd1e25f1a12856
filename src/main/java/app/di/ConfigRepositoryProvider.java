package app.di;

import app.catalog.LanguageDao;
import app.catalog.TokenDao;
import app.catalog.UserDao;
import app.network.AuthApi;
import app.network.TokenRefreshInterceptor;
import fi.a_2;
import hh.d_2;
import lf.e_2;

public final class ConfigRepositoryProvider implements a_2 {
    /**
     * Builds TokenRefreshInterceptor through createAuthInterceptor. It takes an AuthApi, and two
     * providers here return that type.
     */
    public static TokenRefreshInterceptor provide(LanguageDao languageDao, AuthApi authApi, TokenDao tokenDao, UserDao userDao, e_2 gson) {
        return d_2.d(NetworkModule.INSTANCE.createAuthInterceptor(languageDao, authApi, tokenDao, userDao, gson));
    }
}
