/*
 * Small extension helpers for views, intents, strings and numbers, plus mappings from integer
 * codes to string, color and drawable resources.
 */
package app.main

import android.content.Intent
import android.content.res.Resources
import android.view.View
import com.velledex.walletcodes.b2c.R

internal fun Int.dpToPx(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Uses system display metrics and adds 0.5 before truncating; 10 dp at density 2.625 gives
    // 26.25 plus 0.5, truncated to 26.
    val pixels = (this * displayMetrics.density + 0.5f).toInt()
    return pixels
}

internal fun String.stripEscapes(): String {
    // Removes backslash-n pairs before lone backslashes, so those sequences vanish instead of
    // leaving an n; plus signs are dropped and double quotes become spaces.
    return replace("\\n", "", false).replace("\\", "", false).replace("+", "", false).replace("\"", " ",
        false
    )
}

internal fun View.setOnSafeClickListener(clicked: () -> Unit) {
    setOnClickListener {
        // The view stays unclickable for 1000 ms after each tap, so further taps in that window
        // are ignored.
        isClickable = false
        clicked()
        postDelayed({ isClickable = true }, 1000)
    }
}

internal fun Intent.withNewTaskFlags(): Intent {
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    return this
}

internal fun Long.bytesToMegabytes(): Long {
    // Integer division truncates, so anything under 1 MiB and all non-positive values return 0.
    return if (this > 0) this / 1024 / 1024 else 0
}

internal fun errorMessageRes(code: Int): Int {
    return when (code) {
        7 -> R.string.error_no_internet
        15 -> R.string.error_captcha_timeout
        else -> R.string.error_captcha_general
    }
}

internal fun colorForStatus(status: Int): Int {
    return when (status) {
        1 -> R.color.yellow
        2 -> R.color.color_primary
        3, 4, 5 -> R.color.green
        else -> R.color.color_on_primary
    }
}

internal fun iconForType(type: Int): Int {
    return when (type) {
        1 -> R.drawable.ic_point_redeem
        2 -> R.drawable.ic_point_purchase
        5 -> R.drawable.ic_first_time_points
        else -> R.drawable.ic_point_reward
    }
}
