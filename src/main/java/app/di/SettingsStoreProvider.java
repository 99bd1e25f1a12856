/*
 * Builds the SettingsStore from a Context through PrefManagerProvider.createPrefManager; a null
 * result throws instead of being injected.
 */
package app.di;

import android.content.Context;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider {
    public static SettingsStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(PrefManagerProvider.INSTANCE.createPrefManager(context));
    }
}
