/*
 * Applies the language saved in settings to a context through Lingver, which each manager
 * initializes with English as the fallback language.
 */
package app.locale

import android.app.Application
import android.content.Context
import app.settings.SettingsStore
import java.util.Locale
import com.yariksoffice.lingver.Lingver

class LocaleManager(
    private val application: Application,
    private val prefManager: SettingsStore
) : LocaleUpdater {

    init {
        Lingver.init(application, DEFAULT_LANGUAGE)
    }

    override fun applyLocale(context: Context?) {
        val locale = Locale(prefManager.getLanguageKey())
        // A null context is skipped without error, though the locale is still built from the
        // stored key.
        context?.let { Lingver.getInstance().setLocale(it, locale) }
    }

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
    }
}
