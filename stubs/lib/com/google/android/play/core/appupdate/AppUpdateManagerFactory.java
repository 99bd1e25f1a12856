package com.google.android.play.core.appupdate;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/** Stand-in for Google Play in-app updates' factory: hands out the local {@link FakeAppUpdateManager}. */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    @NonNull
    public static AppUpdateManager create(@NonNull Context context) {
        return new FakeAppUpdateManager(context);
    }
}
