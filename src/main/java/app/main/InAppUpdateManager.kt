/*
 * Drives a Play in-app update. checkForUpdate stores the caller's UpdateListener and immediate
 * flag, registers this object for install-state callbacks, then fetches update info.
 * handleUpdateInfo then asks the remote config source which flow type to start. Install-state
 * changes arrive in onStateUpdate, which forwards progress, completion and failure to the listener
 * and unregisters on downloaded or canceled. resumeUpdate re-reads the status and reacts to a
 * download already finished or canceled, without touching the registration.
 */
package app.main

import android.app.Activity
import app.sync.RemoteConfigSource
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.util.concurrent.Executor

class InAppUpdateManager(
    private val appUpdateManager: AppUpdateManager,
    private val executor: Executor,
    private val realtimeDatabaseManager: RemoteConfigSource
) : InstallStateUpdatedListener {
    private var listener: UpdateListener? = null
    /**
     * The caller's choice from checkForUpdate. It decides whether a finished download is installed
     * at once or announced to the listener, independent of the flow type that was started.
     */
    private var immediate = false

    fun resumeUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(executor) { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                if (immediate) {
                    completeUpdate()
                } else {
                    listener?.onUpdateDownloaded()
                }
            }
            if (appUpdateInfo.installStatus() == InstallStatus.CANCELED) {
                listener?.onInstallFailed()
            }
        }
    }

    private fun registerListener(installStateListener: InstallStateUpdatedListener) {
        appUpdateManager.registerListener(installStateListener)
    }

    private fun requestUpdateInfo(activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Success is handled on the injected executor; failure reports onUpdateCheckFailed.
        appUpdateInfoTask.addOnSuccessListener(executor, { appUpdateInfo ->
            handleUpdateInfo(activity, appUpdateInfo)
        })

        appUpdateInfoTask.addOnFailureListener({ ex: Exception? ->
            listener?.onUpdateCheckFailed()
        })
    }

    private fun handleUpdateInfo(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Example: a returned code of 5 starts the immediate flow, while 2 or 0 start the
            // flexible one.
            realtimeDatabaseManager.getUpdateVersion(appUpdateInfo.availableVersionCode()) { code ->
                if (code > 3) {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else if (code > 0) {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.FLEXIBLE)
                } else {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }

        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // An update already in progress is resumed in the immediate flow.
            startUpdate(activity, appUpdateInfo, AppUpdateType.IMMEDIATE)
        } else {
            // Any other availability, including no update at all, is reported as a failed check.
            listener?.onUpdateCheckFailed()
        }
    }

    private fun startUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo, updateType: Int) {
        // The request code differs by type, 240 for immediate and 241 for flexible, so the
        // activity result can tell the two flows apart.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            activity,
            if (updateType == AppUpdateType.IMMEDIATE) 240 else 241
        )
    }

    private fun unregisterListener(installStateListener: InstallStateUpdatedListener) {
        appUpdateManager.unregisterListener(installStateListener)
        this.listener = null
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            if (immediate) {
                completeUpdate()
            } else {
                listener?.onUpdateDownloaded()
            }
            // Unregistered after the listener is told, because unregistering clears it.
            unregisterListener(this)
        } else if (state.installStatus() == InstallStatus.CANCELED) {
            listener?.onInstallFailed()
            unregisterListener(this)
        } else if (state.installStatus() == InstallStatus.DOWNLOADING) {
            listener?.onDownloadProgress(state.bytesDownloaded(), state.totalBytesToDownload())
        } else if (state.installStatus() == InstallStatus.FAILED) {
            listener?.onInstallCancelled()
        }
    }

    fun checkForUpdate(
        activity: Activity,
        onInstalledStateListener: UpdateListener,
        immediate: Boolean
    ) {
        // The listener is set before registering, so the first state callback can already reach
        // it.
        this.listener = onInstalledStateListener
        registerListener(this)
        this.immediate = immediate
        requestUpdateInfo(activity)
    }

    /**
     * Also reached from onStateUpdate and resumeUpdate when immediate is true.
     */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
