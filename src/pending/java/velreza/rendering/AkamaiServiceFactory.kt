package velreza.rendering

import com.squareup.moshi.Moshi
import selderix.client.AuthApi
import okhttp3.OkHttpClient
import pl.garmerex.velreza.online.network.data.RtsConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Scheme follows rtsConfig.ssl and the base URL holds only the host, so any port must already be
 * part of host.
 */
class AkamaiServiceFactory(private val client: OkHttpClient, private val moshi: Moshi) {
    fun createService(rtsConfig: RtsConfig): AuthApi {
        val protocol = if (rtsConfig.ssl) "https" else "http"
        return Retrofit.Builder()
            .baseUrl("$protocol://${rtsConfig.host}")
            .addConverterFactory(MoshiConverterFactory.create(moshi).f().i())
            .client(client)
            .build()
            .create(AuthApi::class.java)
    }
}
