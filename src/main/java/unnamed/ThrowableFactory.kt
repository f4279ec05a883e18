package unnamed

import java.lang.reflect.Constructor

/**
 * Creates a new [Throwable] through the given [constructor] with the original one as its cause.
 * The [mode] selects the constructor signature: 0 is (message, cause), 1 is (cause),
 * 2 is (message) and 3 is the no-arg one; for the last two the cause is set afterwards.
 * Returns `null` if the constructor call fails.
 */
class ThrowableFactory(private val mode: Int, private val constructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(cause: Throwable): Throwable? {
        // An unknown mode throws NullPointerException outside runCatching, so it is not turned
        // into null. In modes 2 and 3, a failing initCause also yields null.
        return when (mode) {
            0 -> runCatching { constructor.newInstance(cause.message, cause) as Throwable }.getOrNull()
            1 -> runCatching { constructor.newInstance(cause) as Throwable }.getOrNull()
            2 -> runCatching { (constructor.newInstance(cause.message) as Throwable).apply { initCause(cause) } }.getOrNull()
            3 -> runCatching { (constructor.newInstance() as Throwable).apply { initCause(cause) } }.getOrNull()
            else -> throw NullPointerException()
        }
    }
}
