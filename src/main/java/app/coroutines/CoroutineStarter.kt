/*
 * Starts coroutines through the dispatcher of their context with cancellable resumption. Any
 * exception thrown while starting becomes a failure of the completion continuation and is then
 * rethrown to the caller.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts coroutines in a cancellable way through their dispatcher.
 */
@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {

    /** Resumes this continuation with [e] and rethrows it. */
    private fun Continuation<*>.resumeWithException(e: Throwable): Nothing {
        // The completion is failed first so it records the error before the caller sees the
        // rethrown exception.
        resumeWith(Result.failure(e))
        throw e
    }

    fun startCoroutineCancellable(
        block: Continuation<Unit>,
        completion: Continuation<*>
    ) = try {
        // The block is already a created continuation, so it is only wrapped with its dispatcher
        // and resumed with Unit to begin running.
        block.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

    fun <R, T> startCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) = try {
        block.createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
