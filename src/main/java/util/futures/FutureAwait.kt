package util.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException

/**
 * Throws NullPointerException when the exception carries no cause.
 */
internal fun ExecutionException.causeOf() = cause!!

/**
 * Suspends until a [ListenableFuture] is completed.
 *
 * If the [ListenableFuture] fails while being computed, the failure is wrapped with a
 * [ExecutionException] and thrown when resumed. This wrapper is unwrapped before being thrown,
 * so what you see as the exception is what caused the [ListenableFuture] to fail.
 */
suspend fun <T> ListenableFuture<T>.await(): T {
  try {
    // A future that is already done returns at once without suspending.
    if (isDone) return Uninterruptibles.getUninterruptibly(this)
  } catch (e: ExecutionException) {
    throw e.causeOf()
  }
  return suspendCancellableCoroutine { cont ->
    addListener(CompletionRunnable(this, cont), MoreExecutors.directExecutor())
    cont.invokeOnCancellation {
      // Cancelling the coroutine cancels the future without interrupting a computation already
      // running.
      cancel(false)
    }
  }
}
