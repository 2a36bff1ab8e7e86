package logging

import android.util.Log

/**
 * Writes to logcat. Custom keys and the user id are kept and printed with each recorded
 * exception. When not enabled, nothing is written.
 */
class ErrorLoggerImpl(private val enabled: Boolean) : ErrorLogger {

    private val customKeys = LinkedHashMap<String, String?>()

    override fun log(key: String, message: String) {
        if (enabled) Log.i(TAG, "$key: $message")
    }

    override fun setCustomKey(key: String, value: String?) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    override fun setUserId(userId: String) = setCustomKey(USER_ID, userId)

    override fun recordException(throwable: Throwable) {
        if (!enabled) return
        val keys = synchronized(customKeys) { customKeys.toString() }
        Log.e(TAG, "keys = $keys", throwable)
    }

    private companion object {
        const val TAG = "ErrorLogger"
        const val USER_ID = "userId"
    }
}
