/*
 * Contract for reading, storing and observing changes to the messaging token.
 */
package pl.garmerex.velreza.messaging

import kotlinx.coroutines.flow.SharedFlow

interface MessagingTokenRepository {

    fun getToken(): String

    fun setToken(token: String)

    val tokenFlow: SharedFlow<String>

}
