package app.remote

import app.analytics.resumeSafely
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user's Firebase ID token, refreshed first when [forceRefresh]; null when none can be had.
 */
suspend fun FirebaseUser.fetchIdToken(forceRefresh: Boolean): String? = suspendCancellableCoroutine { cont ->
    getIdToken(forceRefresh)
        .addOnSuccessListener { cont.resumeSafely(it.token) }
        .addOnFailureListener { cont.resumeSafely(null) }
}
