/*
 * Contract for suspending until a messaging token is available and returning it as a string.
 */
package pl.garmerex.velreza.messaging

interface TokenFetcher {
    suspend fun fetchToken(): String
}
