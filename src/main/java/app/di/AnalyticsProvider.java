package app.di;

import android.content.Context;
import app.locale.LocaleUpdater;
import app.settings.SettingsStore;
import fi.a_2;
import hh.d_2;

public final class AnalyticsProvider implements a_2 {
    public static LocaleUpdater provide(Context context, SettingsStore settingsStore) {
        // Returns LocaleUpdater, built by CoreModule.createSessionStore from context and settings.
        return d_2.d(CoreModule.INSTANCE.createSessionStore(context, settingsStore));
    }
}
