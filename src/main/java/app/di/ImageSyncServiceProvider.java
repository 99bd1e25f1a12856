package app.di;

import app.api.ContactUsApi;
import app.catalog.CountryDao;
import app.catalog.LanguageDao;
import app.network.ContactApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class ImageSyncServiceProvider implements a_2 {
    /**
     * Returns app.api.ContactUsApi from createContactUsService, taking the network ContactApi plus
     * the country and language DAOs.
     */
    public static ContactUsApi provide(ExecutorService executorService, ContactApi contactApi, CountryDao countryDao, LanguageDao languageDao) {
        return d_2.d(ServiceModule.INSTANCE.createContactUsService(executorService, contactApi, countryDao, languageDao));
    }
}
