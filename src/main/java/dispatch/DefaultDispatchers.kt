/*
 * Supplies the platform Main dispatcher as main, and Unconfined (not Dispatchers.Default) as the
 * default dispatcher.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : DispatcherProvider {
    override val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    override val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Unconfined
}
