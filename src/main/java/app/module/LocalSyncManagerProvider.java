/*
 * Static provider that hands the Gson instance and the five DAOs to
 * RepositoryModule.provideRepository and returns the LocalSyncManager it builds. A null result
 * makes checkNotNullFromProvides throw NullPointerException instead of passing null on.
 */
package app.module;

import app.catalog.CountryDao;
import app.catalog.LanguageDao;
import app.catalog.ProductDao;
import app.catalog.TransactionDao;
import app.catalog.UserDao;
import app.di2.RepositoryModule;
import app.sync.LocalSyncManager;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class LocalSyncManagerProvider {
    public static LocalSyncManager provide(Gson gson, ProductDao productDao, UserDao userDao, CountryDao countryDao, LanguageDao languageDao, TransactionDao transactionDao) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(gson, productDao, userDao, countryDao, languageDao, transactionDao));
    }
}
