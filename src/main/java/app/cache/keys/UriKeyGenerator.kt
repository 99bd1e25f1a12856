package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import app.request.KeyContext
import app.util.ConfigurationKeys

class UriKeyGenerator : KeyGenerator<Uri> {
    override fun cacheKey(uri: Uri, keyContext: KeyContext): String {
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // android.resource uris get a key derived from the current configuration appended.
            "$uri-${ConfigurationKeys.configurationKey(keyContext.context.resources.configuration)}"
        } else {
            // Other schemes key on the uri text alone, so configuration changes never alter their
            // key.
            uri.toString()
        }
    }
}
