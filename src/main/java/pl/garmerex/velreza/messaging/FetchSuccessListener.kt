/*
 * Resumes a pending token fetch with the token from a successful task. onSuccess forwards the
 * token through handleToken to resumeSafely.
 */
package pl.garmerex.velreza.messaging

import app.analytics.resumeSafely
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation

internal class FetchSuccessListener(
    private val continuation: CancellableContinuation<String>,
) : OnSuccessListener<String> {

    override fun onSuccess(token: String) {
        handleToken(token)
    }

    fun handleToken(token: String) {
        continuation.resumeSafely(token)
    }

}
