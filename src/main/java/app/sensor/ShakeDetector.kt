/*
 * Turns accelerometer readings into shake notifications: each event is scaled to g units and, when
 * the total magnitude exceeds 2.3 g, the registered listener is told. Every entry point first
 * returns early if CrashGuard has disabled this instance, and reports any throwable instead of
 * letting it propagate.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crashguard.CrashGuard
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    private var listener: ShakeListener? = null
    fun setListener(listener: ShakeListener?) {
        if (CrashGuard.isDisabled(this)) return
        try {
            this.listener = listener
        } catch (t: Throwable) { CrashGuard.report(t, this) }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isDisabled(this)) return
        try {
            // nothing
        } catch (t: Throwable) { CrashGuard.report(t, this) }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isDisabled(this)) return
        try {
            // With no listener set, events are dropped without any computation.
            listener?.let {
                val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // At rest gravity alone gives about 1 g, so only strong motion passes; each event
                // above 2.3 g fires onShake, with no debounce between events.
                val sqrt = sqrt(x * x + y * y + z * z)
                if (sqrt > 2.3)
                    it.onShake()
            }
        } catch (t: Throwable) { CrashGuard.report(t, this) }
    }

    interface ShakeListener {
        fun onShake()
    }

    companion object
}
