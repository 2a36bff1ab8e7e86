package app.coroutines

import d9.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.resume
import kotlinx.coroutines.g3_2
import kotlinx.coroutines.internal.d0_2
import kotlinx.coroutines.internal.e0_2
import kotlinx.coroutines.internal.j0_2
import kotlinx.coroutines.o2_2
import kotlinx.coroutines.w0_2

object UndispatchedStarter {

    /**
     * Invokes [block] with [receiver] in the current thread, inside the thread context
     * of [completion], and resumes [completion] with the result unless it suspended.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // The block and every resume below use the continuation returned by h_2.a, never
        // completion directly.
        val actualCompletion = h_2.a(completion)
        val result = try {
            val context = completion.context
            // The value from j0_2.c is handed back to j0_2.a in finally, so it is restored even
            // when block throws.
            j0_2.c(context, null).let { oldValue ->
                try {
                    (block as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
                } finally {
                    j0_2.a(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // A synchronous throw fails the completion instead of propagating; return skips the
            // success resume.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // A suspended block resumes actualCompletion itself later, so resuming here as well would
        // complete it twice.
        if (result !== COROUTINE_SUSPENDED) actualCompletion.resume(result as T)
    }

    /**
     * Invokes [block] with a given [receiver] and this coroutine as completion,
     * and immediately completes this coroutine with the result without going through a dispatcher.
     * Returns [COROUTINE_SUSPENDED] if the block suspended or the coroutine waits for its children,
     * throws the cause if it completed exceptionally.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> d0_2<T>.undispatchedResult(
        receiver: R, block: suspend R.() -> T
    ): Any? {
        val result = try {
            (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
        } catch (e: Throwable) {
            // Wrapping the throw lets it pass through n0 like any other result.
            kotlinx.coroutines.d0_2(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = n0(result)
        return when {
            // o2_2.b from n0 is reported as COROUTINE_SUSPENDED, the same as a suspended block.
            state === o2_2.b -> {
                COROUTINE_SUSPENDED
            }
            state is kotlinx.coroutines.d0_2 -> {
                // When w0_2.d() holds and d is a stack frame, the cause goes through e0_2.a with
                // that frame first; otherwise it is thrown unchanged.
                throw if (w0_2.d() && d is CoroutineStackFrame) e0_2.a(state.a, d as CoroutineStackFrame) else state.a
            }
            else -> o2_2.h(state)
        }
    }

    /**
     * Same as [undispatchedResult], except when this coroutine was cancelled by its own timeout:
     * then the exception of the block is thrown if it failed, otherwise the block's result is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> d0_2<T>.undispatchedResultWithCancel(
        receiver: R, block: suspend R.() -> T
    ): Any? {
        val result = try {
            (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
        } catch (e: Throwable) {
            kotlinx.coroutines.d0_2(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = n0(result)
        return when {
            state === o2_2.b -> {
                COROUTINE_SUSPENDED
            }
            state is kotlinx.coroutines.d0_2 -> {
                val cause = state.a
                // Only a g3_2 whose b is this coroutine goes further; any other cause is thrown as
                // in undispatchedResult.
                if (cause !is g3_2 || cause.b !== this) {
                    throw if (w0_2.d() && d is CoroutineStackFrame) e0_2.a(cause, d as CoroutineStackFrame) else cause
                }
                // From here the block's own result decides: its exception is rethrown, otherwise
                // its raw value is returned.
                if (result is kotlinx.coroutines.d0_2) {
                    throw if (w0_2.d() && d is CoroutineStackFrame) e0_2.a(result.a, d as CoroutineStackFrame) else result.a
                }
                result
            }
            else -> o2_2.h(state)
        }
    }
}
