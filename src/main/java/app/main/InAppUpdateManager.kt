package app.main

import android.app.Activity
import app.sync.RemoteConfigSource
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.Executor
import qc.a_2
import qc.b_2

class InAppUpdateManager(
    private val appUpdateManager: b_2,
    private val executor: Executor,
    private val realtimeDatabaseManager: RemoteConfigSource
) : uc.a_2 {
    private var listener: UpdateListener? = null
    private var immediate = false

    /**
     * For use when the app comes back to the foreground. A finished download is completed at once
     * in immediate mode; otherwise the listener is told.
     */
    fun resumeUpdate() {
        val appUpdateInfoTask = appUpdateManager.b()
        appUpdateInfoTask.d(executor) { appUpdateInfo ->
            if (appUpdateInfo.b() == InstallStatus.DOWNLOADED) {
                if (immediate) {
                    completeUpdate()
                } else {
                    listener?.onUpdateDownloaded()
                }
            }
            if (appUpdateInfo.b() == InstallStatus.CANCELED) {
                listener?.onInstallFailed()
            }
        }
    }

    private fun registerListener(installStateListener: uc.a_2) {
        appUpdateManager.d(installStateListener)
    }

    private fun requestUpdateInfo(activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.b()

        appUpdateInfoTask.d(executor, { appUpdateInfo ->
            handleUpdateInfo(activity, appUpdateInfo)
        })

        // Any failure of the info task is reported as onUpdateCheckFailed.
        appUpdateInfoTask.c({ ex: Exception? ->
            listener?.onUpdateCheckFailed()
        })
    }

    private fun handleUpdateInfo(activity: Activity, appUpdateInfo: a_2) {
        if (appUpdateInfo.d() == UpdateAvailability.UPDATE_AVAILABLE) {
            realtimeDatabaseManager.getUpdateVersion(appUpdateInfo.a()) { code ->
                if (code > 3) {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else if (code > 0) {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.FLEXIBLE)
                } else {
                    startUpdate(activity, appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }

        } else if (appUpdateInfo.d() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // An update already started by the developer resumes as immediate without checking the
            // remote code.
            startUpdate(activity, appUpdateInfo, AppUpdateType.IMMEDIATE)
        } else {
            // No update available, or an unknown state, is reported as a check failure.
            listener?.onUpdateCheckFailed()
        }
    }

    private fun startUpdate(activity: Activity, appUpdateInfo: a_2, updateType: Int) {
        appUpdateManager.c(
            appUpdateInfo,
            updateType,
            activity,
            if (updateType == AppUpdateType.IMMEDIATE) 240 else 241
        )
    }

    private fun unregisterListener(installStateListener: uc.a_2) {
        appUpdateManager.d(installStateListener)
        // Later state callbacks no longer reach the caller's listener.
        this.listener = null
    }

    override fun a(state: InstallState) {
        if (state.c() == InstallStatus.DOWNLOADED) {
            unregisterListener(this)
            if (immediate) {
                completeUpdate()
            } else {
                listener?.onUpdateDownloaded()
            }
        } else if (state.c() == InstallStatus.CANCELED) {
            // Notified before unregistering, because unregistering clears the listener.
            listener?.onInstallFailed()
            unregisterListener(this)
        } else if (state.c() == InstallStatus.DOWNLOADING) {
            listener?.onDownloadProgress(state.a(), state.e())
        } else if (state.c() == InstallStatus.FAILED) {
            listener?.onInstallCancelled()
        }
    }

    /**
     * Sets the listener and the immediate flag before the info request, because its callbacks read
     * both.
     */
    fun checkForUpdate(
        activity: Activity,
        onInstalledStateListener: UpdateListener,
        immediate: Boolean
    ) {
        this.listener = onInstalledStateListener
        registerListener(this)
        this.immediate = immediate
        requestUpdateInfo(activity)
    }

    fun completeUpdate() {
        appUpdateManager.a()
    }
}
