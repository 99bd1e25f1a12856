/*
 * Schedules a one-shot exact wake-up alarm that broadcasts to DailyRewardAlarmReceiver at a given
 * wall-clock time in epoch milliseconds. scheduleDailyReward builds the receiver intent and sets
 * its action, wraps it in a broadcast PendingIntent with a fresh request code, then hands it to
 * AlarmManager.
 */
package app.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velledex.walletcodes.b2c.util.DailyRewardAlarmReceiver

class DailyRewardAlarmScheduler(private val context: Context) {

    /**
     * Null when the service is unavailable; scheduleAlarm then does nothing.
     */
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    private fun createReceiverIntent(): Intent {
        return Intent(context, DailyRewardAlarmReceiver::class.java)
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        // The request code comes from IdGenerator, so each call normally makes a separate
        // PendingIntent rather than replacing an earlier alarm.
        return PendingIntent.getBroadcast(
            context,
            IdGenerator.generateRandomId(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun scheduleAlarm(triggerTime: Long, pendingIntent: PendingIntent) {
        alarmManager?.let {
            // From API 23 the idle-exempt variant is used so the alarm can fire while the device
            // dozes; older devices use plain setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            } else {
                it.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }
    }

    fun scheduleDailyReward(triggerTime: Long) {
        val intent = createReceiverIntent().apply {
            action = "ACTION_ENABLE_DAILY_REWARD_ALARM"
        }
        val pendingIntent = createPendingIntent(intent)
        scheduleAlarm(triggerTime, pendingIntent)
    }
}
