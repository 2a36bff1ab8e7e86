/*
 * Exchanges a token for a session through the custom-authentication endpoint. It builds a service
 * for the given config, sends Basic auth derived from the server key along with the token in the
 * body, and restores a DefaultSession from the token in the response.
 */
package selderix.client

import com.synozo.selderix.DefaultSession
import com.synozo.selderix.Session
import com.google.common.io.BaseEncoding
import pl.garmerex.velreza.online.network.data.RtsConfig
import velreza.rendering.AkamaiServiceFactory

class SelderixAuthClient(
    private val serviceProvider: AkamaiServiceFactory
) {

    @Suppress("SpellCheckingInspection")
    private fun basicAuthHeader(serverKey: String): String {
        // The trailing colon leaves the password part empty, so only the server key is encoded.
        val userPass = "$serverKey:"
        val data = userPass.toByteArray(Charsets.UTF_8)
        return "Basic ${BaseEncoding.base64().encode(data)}"
    }

    suspend fun authenticate(token: String, config: RtsConfig, create: Boolean): Session {
        val authApi = serviceProvider.createService(config)
        val headers = mapOf(
            "Authorization" to basicAuthHeader(config.serverKey),
            "Content-Type" to "application/json",
            "Accept" to "application/json"
        )
        val vars = mapOf(
            "id" to "",
            "vars" to mapOf("ftoken" to token)
        )
        val selderixAuthentication = authApi.authenticateCustom(headers, create, "", vars)
        return DefaultSession.restore(selderixAuthentication.token)
    }
}
