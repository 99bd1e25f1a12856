package app.di;

import android.content.Context;
import app.settings.SettingsStore;
import fi.a_2;
import hh.d_2;

public final class PreferencesProvider implements a_2 {
    public static SettingsStore provide(Context context) {
        // Builds the SettingsStore type that many service providers here take.
        return d_2.d(PrefManagerProvider.INSTANCE.createPrefManager(context));
    }
}
