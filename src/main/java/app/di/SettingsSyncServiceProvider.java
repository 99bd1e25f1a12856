package app.di;

import app.api.CardApi;
import app.catalog.CountryDao;
import app.catalog.DynamicFieldDao;
import app.catalog.LanguageDao;
import app.network.PaymentApi;
import app.settings.SettingsStore;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class SettingsSyncServiceProvider implements a_2 {
    /**
     * Returns CardApi from createPaymentService with six arguments in their declared order.
     * PaymentApi here is the app.network type.
     */
    public static CardApi provide(ExecutorService executorService, PaymentApi paymentApi, LanguageDao languageDao, CountryDao countryDao, SettingsStore settingsStore, DynamicFieldDao dynamicFieldDao) {
        return d_2.d(ServiceModule.INSTANCE.createPaymentService(executorService, paymentApi, languageDao, countryDao, settingsStore, dynamicFieldDao));
    }
}
