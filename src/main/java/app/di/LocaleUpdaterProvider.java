/*
 * Produces a LocaleUpdater from a Context and a SettingsStore. The check wrapped around the
 * CoreModule call throws a NullPointerException if that call returns null.
 */
package app.di;

import android.content.Context;
import app.locale.LocaleUpdater;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;

public final class LocaleUpdaterProvider {
    public static LocaleUpdater provide(Context context, SettingsStore settingsStore) {
        // Returns LocaleUpdater, built by CoreModule.createSessionStore from context and settings.
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.createSessionStore(context, settingsStore));
    }
}
