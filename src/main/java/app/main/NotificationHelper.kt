/*
 * Wraps Android notification plumbing. createChannel registers a channel whose id and visible name
 * are both the given name. scheduleDaily sets a repeating RTC_WAKEUP alarm that broadcasts an
 * action to AlarmReceiver. showNotification posts a notification that opens the given intent when
 * tapped, using the app_name string as channel id when none is given.
 */
package app.main

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.util.AlarmReceiver
import java.util.Calendar

@SuppressLint("UnspecifiedImmutableFlag")
object NotificationHelper {

    fun createChannel(
        context: Context,
        importance: Int,
        showBadge: Boolean,
        name: String,
        description: String,
    ) {
        // Channels exist only from Android O on, so older versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(name, name, importance)
        channel.description = description
        channel.setShowBadge(showBadge)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    fun scheduleDaily(hours: Int, hour: Int, action: String, context: Context) {
        // The interval is hours × 24 × 60 × 60 × 1000 ms: 1 gives 86,400,000 ms, one day, and 2
        // gives two days. Zero or a negative value schedules nothing.
        if (hours > 0) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(context, AlarmReceiver::class.java)
            notificationIntent.action = action
            // FLAG_IMMUTABLE is added only from API 23, where the constant first exists. Request
            // code 0 with FLAG_CANCEL_CURRENT means a later call for the same action replaces the
            // earlier PendingIntent and its alarm.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            // Only the hour is set, so the current minute is kept: called at 14:37 with hour 9,
            // the first alarm fires at 09:37 the next day.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.add(Calendar.DATE, 1)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                hours * 24L * 60L * 60L * 1000L,
                pendingIntent
            )
        }
    }

    fun showNotification(
        context: Context,
        id: Int,
        channelName: String?,
        title: String,
        body: String,
        intent: Intent?,
    ) {
        // Any RuntimeException from building or posting is logged only, so callers get no failure
        // signal.
        try {
            val channelId = channelName ?: context.getString(R.string.app_name)
            // Using the notification id as request code keeps PendingIntents for different ids
            // apart; FLAG_ONE_SHOT lets each be sent once.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            val notificationBuilder = buildNotification(
                context,
                title,
                body,
                pendingIntent,
                channelId,
            )

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(id /* ID of notification */, notificationBuilder.build())
        } catch (e: RuntimeException) {
            Log.e(NotificationHelper::class.java.simpleName, e.message.toString())
        }
    }

    private fun buildNotification(
        context: Context,
        title: String,
        body: String,
        pendingIntent: PendingIntent,
        channelId: String,
    ): NotificationCompat.Builder {
        // With auto-cancel, tapping sends the content intent and dismisses the notification.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(ContextCompat.getColor(context, R.color.accent))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
    }

}
