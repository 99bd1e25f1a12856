/*
 * Supplies the ExecutorService that the repository providers take, from
 * ExecutorProvider.createExecutorService; null throws.
 */
package app.di;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class DispatcherProvider {
    public static ExecutorService provide() {
        return Preconditions.checkNotNullFromProvides(ExecutorProvider.INSTANCE.createExecutorService());
    }
}
