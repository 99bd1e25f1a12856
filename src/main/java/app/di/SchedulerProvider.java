package app.di;

import app.sync.RemoteConfigSource;
import fi.a_2;
import hh.d_2;

public final class SchedulerProvider implements a_2 {
    /**
     * Takes no inputs; RemoteConfigSource comes from CoreModule.createDefaultService.
     */
    public static RemoteConfigSource provide() {
        return d_2.d(CoreModule.INSTANCE.createDefaultService());
    }
}
