/*
 * Receives refreshed messaging tokens through the base class callback and passes each one straight
 * to the injected token repository, which stores it and may broadcast it.
 */
package pl.garmerex.velreza.messaging

import com.squareup.moshi.JsonAdapter
import javax.inject.Inject

class CheckersMessagingService : CheckersMessagingServiceBase() {

    @Inject
    lateinit var messagingTokenRepository: MessagingTokenRepository

    @Inject
    lateinit var pushMessageAdapter: JsonAdapter<PushMessage>

    @Inject
    lateinit var pushMessageRepository: PushMessageRepository

    override fun onNewToken(token: String) {
        messagingTokenRepository.setToken(token)
    }

}
