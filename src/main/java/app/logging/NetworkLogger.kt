/*
 * Declares how network request outcomes are logged; time and id default to a fresh timestamp and
 * UUID on each call.
 */
package app.logging

interface NetworkLogger {
    fun logNetwork(
        success: Boolean,
        method: String,
        url: String,
        headers: List<String>? = null,
        code: Long? = null,
        time: Long = currentMillis(),
        id: String = randomUuid()
    )
}
