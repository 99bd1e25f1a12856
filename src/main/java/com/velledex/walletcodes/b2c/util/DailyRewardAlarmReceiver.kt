/*
 * Relays ACTION_ENABLE_DAILY_REWARD_ALARM by sending a new ACTION_BROADCAST_ALARM broadcast that
 * carries RESULT_EXACT_ALARM set to true, and ignores every other action.
 */
package com.velledex.walletcodes.b2c.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DailyRewardAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_ENABLE_DAILY_REWARD_ALARM" -> {
                // The intent has no component or package, so it is an implicit broadcast that
                // reaches any receiver registered for that action.
                val broadcastIntent = Intent().apply {
                    action = "ACTION_BROADCAST_ALARM"
                    putExtra("RESULT_EXACT_ALARM", true)
                }
                context.sendBroadcast(broadcastIntent)
            }
        }
    }
}
