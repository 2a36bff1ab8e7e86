package logging

/**
 * Reports caught errors.
 */
interface ErrorLogger {
    fun logException(throwable: Throwable)
}
