/*
 * Declares a Retrofit endpoint that posts custom-authentication variables and returns the parsed
 * authentication response.
 */
package selderix.client

import pl.garmerex.velreza.online.network.data.SelderixAuthentication
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * Keeps the Map value types exactly as written in the generated signature, so Retrofit can
     * handle them.
     */
    @JvmSuppressWildcards
    @POST("/v2/account/authenticate/custom")
    suspend fun authenticateCustom(
        @HeaderMap header: Map<String, String>,
        @Query("create") create: Boolean,
        @Query("username") username: String,
        @Body vars: Map<String, Any>
    ): SelderixAuthentication
}
