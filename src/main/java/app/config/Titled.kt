package app.config

import options.Title

/** Typed title. Resolved to a string by [titleString]. */
interface Titled
{
    val title: Title

    /** Resolved to a plain string. */
    fun titleString(): String {
        // A resource title is not looked up; its toString is returned.
        return when (val t = title) {
            is Title.Res -> t.resource.toString()
            is Title.Text -> t.text.toString()
        }
    }
}
