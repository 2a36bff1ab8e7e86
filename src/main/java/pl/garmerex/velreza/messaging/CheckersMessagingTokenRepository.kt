/*
 * Stores the messaging token in user storage and announces it on a shared flow. The announcement
 * only happens when the token differs from the stored one, and it is emitted from a coroutine
 * launched in the app scope on the default dispatcher.
 */
package pl.garmerex.velreza.messaging

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import purchases.UserStorage

class CheckersMessagingTokenRepository(
    private val userStorage: UserStorage,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : MessagingTokenRepository, CoroutineScope by appScope, DispatcherProvider by dispatcherProvider {

    /**
     * This flow has no replay and no buffer, so a collector that subscribes after an emit never
     * sees that token.
     */
    private val mutableTokenFlow = MutableSharedFlow<String>()

    override val tokenFlow: SharedFlow<String> = mutableTokenFlow.asSharedFlow()

    override fun getToken(): String = userStorage.messagingToken

    override fun setToken(token: String) {
        // A token equal to the stored one is dropped, so the flow sees only changes. Storage is
        // written before the emit is launched, so getToken already returns the new value.
        if (userStorage.messagingToken != token) {
            userStorage.messagingToken = token
            launch(defaultDispatcher) { mutableTokenFlow.emit(token) }
        }
    }

}
