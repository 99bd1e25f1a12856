/*
 * Exposes CoreModule's RemoteConfigSource, and fails with a NullPointerException when
 * createDefaultService returns null instead of an instance.
 */
package app.di;

import app.sync.RemoteConfigSource;
import dagger.internal.Preconditions;

public final class RemoteConfigSourceProvider {
    /**
     * Takes no inputs; RemoteConfigSource comes from CoreModule.createDefaultService.
     */
    public static RemoteConfigSource provide() {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.createDefaultService());
    }
}
