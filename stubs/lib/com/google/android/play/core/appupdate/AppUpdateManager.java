package com.google.android.play.core.appupdate;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Stand-in for Google Play in-app updates (com.google.android.play:app-update), whose Play Store can't
 * run here: see {@link com.google.android.play.core.appupdate.testing.FakeAppUpdateManager}.
 */
public interface AppUpdateManager {
    @NonNull
    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
            @NonNull Activity activity, int requestCode);

    @NonNull
    Task<Void> completeUpdate();

    void registerListener(@NonNull InstallStateUpdatedListener listener);

    void unregisterListener(@NonNull InstallStateUpdatedListener listener);
}
