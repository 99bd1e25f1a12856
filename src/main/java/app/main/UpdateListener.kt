/*
 * Callbacks InAppUpdateManager sends for update checks, download progress and install outcomes.
 */
package app.main

interface UpdateListener {
    fun onUpdateDownloaded()
    fun onInstallFailed()
    fun onUpdateCheckFailed()
    fun onDownloadProgress(downloaded: Long, total: Long)
    fun onInstallCancelled()
}
