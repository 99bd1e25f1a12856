/*
 * Keeps only three values, with none of the library's isUpdateTypeAllowed checks.
 */
package com.google.android.play.core.appupdate;

/** Stand-in for Google Play in-app updates' AppUpdateInfo (see {@link AppUpdateManager}). */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final int availableVersionCode;

    public AppUpdateInfo(int updateAvailability, int installStatus, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }
}
