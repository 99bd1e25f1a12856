/*
 * Runs onUpdate on the activity's UI thread every interval milliseconds until stop is called. It
 * uses a java.util.Timer background thread that is rebuilt after each firing.
 */
package app.main

import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import kotlin.concurrent.timerTask

class PeriodicTimer(
    private val context: AppCompatActivity,
    private val interval: Long,
    private val onUpdate: () -> Unit
) {
    var timer: Timer? = null
        private set
    private var cancelled = false

    val isCancelled: Boolean
        get() = cancelled

    // Each run fires the update once, then replaces itself with a fresh timer until stopped.
    private fun schedule() {
        timer = null

        timer = Timer().apply {
            scheduleAtFixedRate(timerTask {
                if (isCancelled.not()) {
                    context.runOnUiThread { onUpdate() }
                    // timer still refers to the firing timer here, because start below replaces
                    // it.
                    timer?.cancel()
                    start()
                } else timer?.cancel()
            }, interval, interval)
        }

    }

    fun stop() {
        // Only sets the flag; the next tick then cancels its timer without running onUpdate.
        cancelled = true
    }

    fun start() {
        schedule()
    }
}
