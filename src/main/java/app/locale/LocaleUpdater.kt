/*
 * Contract for pushing the stored language onto a context, which may be null.
 */
package app.locale

import android.content.Context

interface LocaleUpdater {
    fun applyLocale(context: Context?)
}
