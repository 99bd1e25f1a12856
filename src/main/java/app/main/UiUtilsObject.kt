/*
 * Forwards to the package's top-level UI helpers, both through the UiUtils object and as plain
 * top-level functions.
 */
package app.main

import android.content.Intent
import android.view.View
import app.main.setOnSafeClickListener as safeClick

/** The helpers of UiUtils.kt as members, for callers that reach them through UiUtils. */
object UiUtils {
    fun dpToPx(value: Int): Int = value.dpToPx()

    val Int.dp: Int get() = this.dpToPx()

    fun setOnSafeClickListener(view: View, clicked: () -> Unit) = view.safeClick(clicked)

    /**
     * The JvmName keeps this member extension from clashing on the JVM with
     * setOnSafeClickListener(View, ...) above, since both compile to a method taking a View and a
     * function.
     */
    @JvmName("safeClickListener")
    fun View.setOnSafeClickListener(clicked: () -> Unit) = safeClick(clicked)

    fun withNewTaskFlags(intent: Intent): Intent = intent.withNewTaskFlags()

    /**
     * Qualified with the package so the call reaches the top-level function rather than this
     * member, which would call itself without end.
     */
    fun errorMessageRes(code: Int): Int = app.main.errorMessageRes(code)

    fun iconForType(type: Int): Int = app.main.iconForType(type)

    fun colorForStatus(status: Int): Int = app.main.colorForStatus(status)
}

fun dpToPx(value: Int): Int = value.dpToPx()

fun stripEscapes(value: String): String = value.stripEscapes()

fun bytesToMegabytes(bytes: Long): Long = bytes.bytesToMegabytes()

fun withNewTaskFlags(intent: Intent): Intent = intent.withNewTaskFlags()
