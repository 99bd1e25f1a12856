package com.google.android.play.core.appupdate;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Play in-app updates' factory: hands out the local {@link FakeAppUpdateManager},
 * one per application (the device's one Play Store), so a run or test can offer that app an update.
 */
public final class AppUpdateManagerFactory {
    private static final Map<Context, FakeAppUpdateManager> playStores = new WeakHashMap<>();

    private AppUpdateManagerFactory() {
    }

    @NonNull
    public static synchronized AppUpdateManager create(@NonNull Context context) {
        Context app = context.getApplicationContext();
        FakeAppUpdateManager playStore = playStores.get(app);
        if (playStore == null) {
            playStore = new FakeAppUpdateManager(app);
            playStores.put(app, playStore);
        }
        return playStore;
    }
}
