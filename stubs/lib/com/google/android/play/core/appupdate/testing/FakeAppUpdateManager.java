package com.google.android.play.core.appupdate.testing;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Store behind Google Play in-app updates. It answers "no update" until a test
 * or run calls {@link #setUpdateAvailable}; a started flow shows nothing and is only recorded
 * ({@link #getStartedUpdateType}); {@link #downloadStarts}, {@link #setBytesDownloaded} and
 * {@link #downloadCompletes} tell the registered listeners.
 */
public class FakeAppUpdateManager implements AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int availableVersionCode;
    private int installStatus = InstallStatus.UNKNOWN;
    private long bytesDownloaded;
    private long totalBytesToDownload;
    private Integer startedUpdateType;

    public FakeAppUpdateManager(@NonNull Context context) {
    }

    /** From now on the Play Store offers versionCode. */
    public void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    /** The update type of the last started flow ({@link AppUpdateType}), or null if none started. */
    public Integer getStartedUpdateType() {
        return startedUpdateType;
    }

    /** The size of the update's download. */
    public void setTotalBytesToDownload(long totalBytes) {
        totalBytesToDownload = totalBytes;
    }

    /** The started update begins to download: listeners get {@link InstallStatus#DOWNLOADING}. */
    public void downloadStarts() {
        installStatus = InstallStatus.DOWNLOADING;
        notifyListeners();
    }

    /** So much of the update is downloaded; while it downloads, listeners get the progress. */
    public void setBytesDownloaded(long bytes) {
        bytesDownloaded = bytes;
        if (installStatus == InstallStatus.DOWNLOADING) notifyListeners();
    }

    /** The started update is downloaded: listeners get {@link InstallStatus#DOWNLOADED}. */
    public void downloadCompletes() {
        installStatus = InstallStatus.DOWNLOADED;
        bytesDownloaded = totalBytesToDownload;
        notifyListeners();
    }

    private void notifyListeners() {
        for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) {
            l.onStateUpdate(new InstallState(installStatus, bytesDownloaded, totalBytesToDownload));
        }
    }

    @NonNull
    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = availableVersionCode == 0 ? UpdateAvailability.UPDATE_NOT_AVAILABLE
                : startedUpdateType != null && startedUpdateType == AppUpdateType.IMMEDIATE
                        ? UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        : UpdateAvailability.UPDATE_AVAILABLE;
        return Tasks.forResult(new AppUpdateInfo(availability, installStatus, availableVersionCode));
    }

    @Override
    public boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
            @NonNull Activity activity, int requestCode) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) return false;
        startedUpdateType = appUpdateType;
        return true;
    }

    @NonNull
    @Override
    public Task<Void> completeUpdate() {
        if (installStatus != InstallStatus.DOWNLOADED) {
            return Tasks.forException(new IllegalStateException("No downloaded update to install"));
        }
        installStatus = InstallStatus.INSTALLED;
        return Tasks.forResult(null);
    }

    @Override
    public void registerListener(@NonNull InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(@NonNull InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
