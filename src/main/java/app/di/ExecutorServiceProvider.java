package app.di;

import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceProvider implements a_2 {
    /**
     * Supplies the ExecutorService type that every service provider here takes.
     */
    public static ExecutorService provide() {
        return d_2.d(ExecutorProvider.INSTANCE.createExecutorService());
    }
}
