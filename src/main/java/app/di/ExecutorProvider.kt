/*
 * Each call creates a new four-thread pool, which the caller must shut down.
 */
package app.di

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorProvider {

    fun createExecutorService(): ExecutorService {
        return Executors.newFixedThreadPool(4)
    }
}
