/*
 * Builds a new throwable from a no-argument constructor with the given one as its cause, or
 * returns null if either step throws.
 */
package app.reflect

import java.lang.reflect.Constructor

class ThrowableFactory(private val throwableConstructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(throwable: Throwable): Throwable? {
        val newInstance = runCatching { (throwableConstructor.newInstance() as Throwable).apply { initCause(throwable) } }
        return newInstance.getOrNull()
    }
}
