/*
 * Builds the CardApi service through ServiceModule.createPaymentService from the executor, the
 * PaymentApi, the language, country and dynamic-field DAOs, and the SettingsStore.
 */
package app.di;

import app.api.CardApi;
import app.catalog.CountryDao;
import app.catalog.DynamicFieldDao;
import app.catalog.LanguageDao;
import app.network.PaymentApi;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class PaymentRepositoryProvider {
    /**
     * Each argument is forwarded unchanged; a null from the module throws here.
     */
    public static CardApi provide(ExecutorService executorService, PaymentApi paymentApi, LanguageDao languageDao, CountryDao countryDao, SettingsStore settingsStore, DynamicFieldDao dynamicFieldDao) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createPaymentService(executorService, paymentApi, languageDao, countryDao, settingsStore, dynamicFieldDao));
    }
}
