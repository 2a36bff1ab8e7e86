/*
 * Declares the two coroutine dispatchers any provider must expose: a main one and a default one.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val mainDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
}
