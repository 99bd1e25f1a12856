/*
 * Forwards writes, flushes and closes to a delegate sink, but catches any IOException, reports it
 * through onError and marks the sink as failed. After that, writes are silently dropped, while
 * flush and close still reach the delegate.
 */
package app.storage

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

class FaultHidingSink(delegate: Sink, private val onError: (IOException) -> Unit): ForwardingSink(delegate) {
    /**
     * Nothing resets this flag, so one failure turns off writing for the rest of the sink's life.
     */
    private var failed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        // After a failure, further data is consumed and dropped instead of written
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
