package app.cache.keys

import app.request.KeyContext

/** Gives the cache key of a piece of image data. */
interface KeyGenerator<T> {
    fun cacheKey(data: T, keyContext: KeyContext): String
}
