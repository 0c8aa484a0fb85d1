package nl.selsaren.gameshub

/**
 * Logging hook of the games hub; messages are built lazily.
 */
interface Logger {
    fun d(tag: String, message: () -> String)
    fun w(t: Throwable? = null, tag: String, message: () -> String)
}
