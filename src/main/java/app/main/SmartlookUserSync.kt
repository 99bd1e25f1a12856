/*
 * Pushes the user's email, name and points to the Smartlook session only when the remote config
 * source reports the feature enabled. The check answers through a callback, so every Smartlook
 * call happens inside it.
 */
package app.main

import app.sync.RemoteConfigSource
import app.model.User
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.core.session.model.UserProperties

object SmartlookUserSync {
    fun syncUserProperties(user: User, firebaseRealtimeDatabaseManager: RemoteConfigSource) {
        firebaseRealtimeDatabaseManager.isSmartlookEnabled { enabled ->
            if (enabled) {
                SmartlookBase.resetSession(true)
                SmartlookBase.setUserIdentifier(user.email)
                val usp = UserProperties()
                usp.putEmail(user.email)
                usp.putName(user.name)
                SmartlookBase.setUserProperties(usp)
                SmartlookBase.setUserProperty("points", user.points.toString(), false)
            }
        }
    }
}
