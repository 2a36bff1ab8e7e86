/*
 * Creates handlers on a looper, preferring asynchronous ones, and builds the main dispatcher from
 * such a handler on the main looper. The dispatcher stays null if creating it throws.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal val mainDispatcher: MainDispatcherBase? = try {
    HandlerContext(Looper.getMainLooper().createMainHandler(async = true))
} catch (t: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

// Async handlers come from Handler.createAsync on API 28+, otherwise from the
// hidden (Looper, Callback, boolean) constructor when it is available.
fun Looper.createMainHandler(async: Boolean): Handler = when {
    // A plain Handler is returned when async is false or the API level is below 16.
    async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            // Looked up by reflection and invoked with a null receiver, since createAsync is
            // static.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, this) as Handler
        }
        else -> when (val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            null
        }) {
            // Without the hidden constructor this falls back to a plain, synchronous Handler.
            null -> Handler(this)
            else -> constructor.newInstance(this, null, true)
        }
    }
    else -> Handler(this)
}
