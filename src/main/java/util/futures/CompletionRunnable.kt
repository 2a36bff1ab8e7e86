/*
 * Passes a finished ListenableFuture's outcome to a waiting coroutine continuation. A cancelled
 * future cancels it, a value resumes it, and a failure resumes it with the ExecutionException's
 * cause.
 */
package util.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CompletionRunnable<T>(
  private val future: ListenableFuture<T>,
  private val continuation: CancellableContinuation<T>
) : Runnable {
  override fun run() {
    if (future.isCancelled) {
      continuation.cancel()
      return
    }
    try {
      // Runs as a completion listener, so this get does not block.
      continuation.resume(Uninterruptibles.getUninterruptibly(future))
    } catch (e: ExecutionException) {
      continuation.resumeWithException(e.causeOf())
    }
  }
}
