/*
 * Holds a private shared flow of push messages behind a read-only view, together with an app scope
 * and delegated dispatchers.
 */
package pl.garmerex.velreza.messaging

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PushMessageRepository(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : DispatcherProvider by dispatcherProvider {

    /**
     * With no replay or buffer, an emit reaches only the collectors that are already subscribed.
     */
    private val mutablePushMessages = MutableSharedFlow<PushMessage>()
    private val pushMessages = mutablePushMessages.asSharedFlow()

}
