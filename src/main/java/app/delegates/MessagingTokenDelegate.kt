/*
 * Reports messaging-token changes to a caller as profile updates. One coroutine on the default
 * dispatcher fetches the token and compares it with the token the repository holds. The
 * registration flag in user storage decides whether the token is sent as initial even when
 * unchanged, or only when it differs. Afterwards every value of the repository's token flow is
 * forwarded as a refreshed token.
 */
package app.delegates

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.garmerex.velreza.messaging.MessagingTokenRepository
import pl.garmerex.velreza.messaging.TokenFetcher
import purchases.UserStorage

internal class MessagingTokenDelegate(
    private val tokenProvider: TokenFetcher,
    private val tokenRepository: MessagingTokenRepository,
    private val userStorage: UserStorage,
    dispatcherProvider: DispatcherProvider
) : ProfileUpdatesSource, DispatcherProvider by dispatcherProvider {

    override fun collectProfileUpdates(scope: CoroutineScope, update: (String, TokenUpdateKind) -> Unit) {
        scope.launch(defaultDispatcher) {
            val token = tokenProvider.fetchToken()
            // A blank token ends the coroutine before the flow is collected, so later refreshes
            // are not reported either.
            if (token.isBlank()) {
                return@launch
            }

            val currentToken = tokenRepository.getToken()
            // Until the token is registered, it is stored and sent as initial even
            // when unchanged. Afterwards, only a changed token is sent.
            if (!userStorage.isMessagingTokenRegistered) {
                tokenRepository.setToken(token)
                update(token, TokenUpdateKind.InitialToken)
            } else if (token != currentToken) {
                tokenRepository.setToken(token)
                update(token, TokenUpdateKind.RefreshedToken)
            }

            tokenRepository.tokenFlow.collect { delegate ->
                update(delegate, TokenUpdateKind.RefreshedToken)
            }
        }
    }
}
