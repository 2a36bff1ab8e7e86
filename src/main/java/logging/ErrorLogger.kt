package logging

/**
 * Crash and diagnostics log: keys and messages give the context of a later recorded exception.
 */
interface ErrorLogger {

    fun log(key: String, message: String)

    fun setCustomKey(key: String, value: String?)

    fun setUserId(userId: String)

    fun recordException(throwable: Throwable)

    fun logDebug(key: String, message: String) = log(key, message)

    fun putValue(key: String, value: Any?) = setCustomKey(key, value?.toString())

    fun report(throwable: Throwable) = recordException(throwable)

    fun logError(throwable: Throwable) = recordException(throwable)

    fun logException(throwable: Throwable) = recordException(throwable)
}
