/*
 * Wraps a DiskLruCache behind the CacheStore interface and hashes every caller key to a SHA-256
 * hex string before any lookup or edit. Each entry holds two files, metadata and data, chosen by
 * fixed indexes. Reads return a SnapshotEntry and writes return an EditorEntry. Each can turn into
 * the other: a snapshot can open an editor, and an editor can produce a new snapshot.
 */
package app.storage

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : CacheStore {

    /**
     * valueCount 2 matches the two file indexes in the companion object, one file for metadata and
     * one for data.
     */
    private val cache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2
    )

    /**
     * Hashing gives every key a fixed 64-character lowercase hex name, whatever characters the key
     * holds.
     */
    private fun String.keyToCache(): String {
        return encodeUtf8().sha256().hex()
    }

    override fun get(key: String): CacheStore.CacheEntry? {
        // A null from the underlying cache passes through as null instead of being wrapped.
        return cache.get(key.keyToCache())?.let(DiskCache::SnapshotEntry)
    }

    override fun edit(key: String): CacheStore.CacheEditor? {
        return cache.edit(key.keyToCache())?.let(DiskCache::EditorEntry)
    }

    private class SnapshotEntry(private val snapshot: DiskLruCache.Snapshot) : CacheStore.CacheEntry {
        override fun edit(): CacheStore.CacheEditor? {
            return snapshot.edit()?.let(DiskCache::EditorEntry)
        }

        override val data: Path
            get() = snapshot.file(DATA_INDEX)

        override val metadata: Path
            get() = snapshot.file(METADATA_INDEX)

        override fun close() = snapshot.close()
    }

    private class EditorEntry(private val editor: DiskLruCache.Editor) : CacheStore.CacheEditor {
        override fun snapshot(): CacheStore.CacheEntry? {
            return editor.newSnapshot()?.let(DiskCache::SnapshotEntry)
        }

        override val data: Path
            get() = editor.file(DATA_INDEX)

        override val metadata: Path
            get() = editor.file(METADATA_INDEX)

        override fun commit() = editor.commit()

    }

    companion object {
        /**
         * Metadata is file 0 and data is file 1 in every entry; swapping them would read the files
         * of existing entries the wrong way round.
         */
        private const val METADATA_INDEX = 0
        private const val DATA_INDEX = 1
    }
}
