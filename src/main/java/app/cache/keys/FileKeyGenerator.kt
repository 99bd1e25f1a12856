/*
 * Builds a cache key from the file path, adding the last-modified time when includeModified is
 * set.
 */
package app.cache.keys

import app.request.KeyContext
import java.io.File

class FileKeyGenerator(private val includeModified: Boolean) : KeyGenerator<File> {
    override fun cacheKey(file: File, keyContext: KeyContext): String {
        return if (includeModified) "${file.path}:${file.lastModified()}" else file.path
    }
}
