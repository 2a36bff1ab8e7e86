/*
 * Turns the Firebase messaging token task into a suspending call. The coroutine waits until the
 * success listener resumes it with the token, or the failure listener resumes it with an empty
 * string.
 */
package pl.garmerex.velreza.messaging

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseTokenFetcher : TokenFetcher {

    private val messaging = FirebaseMessaging.getInstance()

    override suspend fun fetchToken(): String = suspendCancellableCoroutine { continuation ->
        messaging.token
            .addOnSuccessListener(FetchSuccessListener(continuation))
            .addOnFailureListener(FetchFailureListener(continuation))
    }

    private companion object

}
