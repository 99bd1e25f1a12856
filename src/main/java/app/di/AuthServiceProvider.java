package app.di;

import app.api.AuthService;
import app.network.LookupDescriptionApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class AuthServiceProvider implements a_2 {
    /**
     * Returns AuthService from createAboutService, using the LookupDescriptionApi type that
     * AuthApiProvider returns.
     */
    public static AuthService provide(ExecutorService executorService, LookupDescriptionApi lookupDescriptionApi) {
        return d_2.d(ServiceModule.INSTANCE.createAboutService(executorService, lookupDescriptionApi));
    }
}
