/*
 * Builds a Retrofit client for AuthApi that targets the real-time server described by an
 * RtsConfig. It reuses the given OkHttp client and Moshi instance.
 */
package velreza.rendering

import com.squareup.moshi.Moshi
import selderix.client.AuthApi
import okhttp3.OkHttpClient
import pl.garmerex.velreza.online.network.data.RtsConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Scheme follows rtsConfig.ssl; the login goes to the same host and port as the socket.
 */
class AkamaiServiceFactory(private val client: OkHttpClient, private val moshi: Moshi) {
    fun createService(rtsConfig: RtsConfig): AuthApi {
        val protocol = if (rtsConfig.ssl) "https" else "http"
        return Retrofit.Builder()
            .baseUrl("$protocol://${rtsConfig.host}:${rtsConfig.port}")
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient().withNullSerialization())
            .client(client)
            .build()
            .create(AuthApi::class.java)
    }
}
