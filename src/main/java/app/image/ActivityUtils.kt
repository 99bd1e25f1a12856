/*
 * Starts an activity by class through an explicit Intent, either directly or through the Context
 * extension.
 */
package app.image

import android.content.Context
import android.content.Intent

object ActivityUtils {
    fun launchActivity(context: Context, activity: Class<*>) {
        context.startActivity(Intent(context, activity))
    }
}

fun Context.launchActivity(activity: Class<*>) = ActivityUtils.launchActivity(this, activity)
