/*
 * Assembles the ContactUsApi service from the executor, the ContactApi network interface, and the
 * country and language DAOs through ServiceModule.createContactUsService.
 */
package app.di;

import app.api.ContactUsApi;
import app.catalog.CountryDao;
import app.catalog.LanguageDao;
import app.network.ContactApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ContactRepositoryProvider {
    /**
     * A null from the module throws here instead of reaching the injected class.
     */
    public static ContactUsApi provide(ExecutorService executorService, ContactApi contactApi, CountryDao countryDao, LanguageDao languageDao) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createContactUsService(executorService, contactApi, countryDao, languageDao));
    }
}
