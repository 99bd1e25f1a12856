package app.request

import android.content.Context

/** What a key generator may read while building a key. */
class KeyContext(val context: Context)
