package app.di;

import fi.a_2;
import hh.d_2;

public final class ApiBaseUrlProvider implements a_2 {
    public static String provide() {
        // Returns the String from getBaseUrl; both u_2 providers take a String baseUrl.
        return d_2.d(NetworkModule.INSTANCE.getBaseUrl());
    }
}
