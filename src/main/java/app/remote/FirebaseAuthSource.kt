/*
 * Turns FirebaseAuth, obtained lazily, into suspend calls. awaitUser waits for the first
 * auth-state callback and returns that state's user. signInAnonymously returns the new user, or
 * throws the task's exception.
 */
package app.remote

import app.analytics.resumeSafely
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseAuthSource {

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    val currentUser: FirebaseUser?
        get() = auth.currentUser

    suspend fun awaitUser(): FirebaseUser? = suspendCancellableCoroutine { cont ->
        val listener = object : FirebaseAuth.AuthStateListener {
            override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
                // Unregisters on the first callback so the continuation resumes only once;
                // Firebase also calls a listener right after it is registered.
                auth.removeAuthStateListener(this)
                cont.resumeSafely(firebaseAuth.currentUser)
            }
        }
        auth.addAuthStateListener(listener)
        // Cancelling the wait unregisters the listener so it no longer refers to the continuation.
        cont.invokeOnCancellation {
            auth.removeAuthStateListener(listener)
        }
    }

    suspend fun signInAnonymously(): FirebaseUser? = suspendCancellableCoroutine { cont ->
        auth.signInAnonymously()
            .addOnSuccessListener { result ->
                cont.resumeSafely(result.user)
            }
            .addOnFailureListener { exception ->
                cont.resumeWithException(exception)
            }
    }

}
