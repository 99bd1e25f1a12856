package app.di;

import fi.a_2;
import hh.d_2;
import lf.e_2;

public final class LoggerProvider implements a_2 {
    public static e_2 provide() {
        // Returns e_2 from createGson; the ConfigRepository and both u_2 providers take e_2.
        return d_2.d(NetworkModule.INSTANCE.createGson());
    }
}
