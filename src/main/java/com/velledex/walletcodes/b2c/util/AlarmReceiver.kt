/*
 * Handles the "retention" broadcast by posting a reminder notification whose text and target
 * screen depend on the stored user type. Guests are sent to LandingPageActivity with the log extra
 * "retention_login". Every other user type is sent to MainActivity with "retention_redeem".
 * prefManager is a field-injected SettingsStore and is read only after super.onReceive has run.
 * Any other action, and any broadcast with a null context, intent or action, leaves the receiver
 * with nothing to do.
 */
package com.velledex.walletcodes.b2c.util

import android.content.Context
import android.content.Intent
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import javax.inject.Inject
import main.BaseReceiver
import app.main.NotificationHelper
import app.main.withNewTaskFlags
import app.settings.SettingsStore

class AlarmReceiver : BaseReceiver() {
    @Inject
    lateinit var prefManager: SettingsStore

    public override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null && intent.action != null) {
            when (intent.action) {
                "retention" -> {
                    // Only the exact string "guest" selects the login prompt. Any other value,
                    // including null, takes the points-redeem branch.
                    if (prefManager.getUserType() == "guest") {
                        val title = context.getString(R.string.notif_retention_login_title)
                        val body = context.getString(R.string.notif_retention_login_body)
                        // This local intent shadows the received broadcast intent. From here on,
                        // the notification's launch intent is the one in use.
                        val intent = Intent(context, LandingPageActivity::class.java)
                            .putExtra("log", "retention_login")
                        // Both branches post with id 1 on the "reminder" channel, so the two
                        // retention notifications share one id.
                        NotificationHelper.showNotification(
                            context,
                            1,
                            "reminder",
                            title,
                            body,
                            withNewTaskFlags(intent)
                        )
                    } else {
                        val title = context.getString(R.string.notif_retention_p_points_title)
                        val body = context.getString(R.string.notif_retention_p_points_body)
                        val intent = Intent(context, MainActivity::class.java)
                            .putExtra("log", "retention_redeem")
                        NotificationHelper.showNotification(
                            context,
                            1,
                            "reminder",
                            title,
                            body,
                            withNewTaskFlags(intent)
                        )
                    }
                }
            }

        }
    }
}
