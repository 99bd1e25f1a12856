/*
 * Static provider returning UpdateModule's main executor; a null executor throws
 * NullPointerException here.
 */
package app.module;

import app.di2.UpdateModule;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;

public final class UpdateConfigProvider {
    public static Executor provide() {
        return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideMainExecutor());
    }
}
