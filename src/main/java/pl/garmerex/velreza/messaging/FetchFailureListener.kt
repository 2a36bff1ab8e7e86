/*
 * Ends a pending token fetch when the task fails by resuming the suspended caller through
 * resumeSafely, and the exception is dropped.
 */
package pl.garmerex.velreza.messaging

import app.analytics.resumeSafely
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class FetchFailureListener(
    private val continuation: CancellableContinuation<String>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // A failed fetch resumes with an empty token.
        continuation.resumeSafely("")
    }
}
