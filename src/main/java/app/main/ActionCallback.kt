/*
 * Callback for retry, cancel and error outcomes; errors carry a message.
 */
package app.main

interface ActionCallback {
    fun onRetry()
    fun onCancel()
    fun onError(message: String)
}
