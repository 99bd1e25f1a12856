/*
 * Shows short toasts whose text the lambda builds once, at the call.
 */
package extensions

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: () -> String) {
    Toast.makeText(this, message(), Toast.LENGTH_SHORT).show()
}

/**
 * This function and the extension above share one JVM signature, so it needs its own JVM name to
 * compile.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: () -> String) = context.showToast(message)
