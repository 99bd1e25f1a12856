/*
 * Builds the app.api.CountryApi service through ServiceModule.createCountryService. Its inputs are
 * the executor, the network CountryApi, the country, language, transaction and product DAOs, the
 * SettingsStore and the RemoteConfigSource.
 */
package app.di;

import app.catalog.CountryDao;
import app.catalog.LanguageDao;
import app.catalog.ProductDao;
import app.catalog.TransactionDao;
import app.network.CountryApi;
import app.settings.SettingsStore;
import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class CountryRepositoryProvider {
    /**
     * Two types named CountryApi meet here: the return type is app.api.CountryApi and the
     * parameter is the imported app.network one; null throws.
     */
    public static app.api.CountryApi provide(ExecutorService executorService, CountryApi countryApi, CountryDao countryDao, LanguageDao languageDao, SettingsStore settingsStore, TransactionDao transactionDao, ProductDao productDao, RemoteConfigSource remoteConfigSource) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createCountryService(executorService, countryApi, countryDao, languageDao, settingsStore, transactionDao, productDao, remoteConfigSource));
    }
}
