package app.util

import android.content.res.Configuration

object ConfigurationKeys {
    /** The part of the configuration that changes which resource is loaded: night mode. */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
