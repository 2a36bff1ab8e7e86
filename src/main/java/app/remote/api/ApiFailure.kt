package app.remote.api

import pl.garmerex.velreza.online.network.data.ApiError

/**
 * Why a remote call failed; [code] is the app's error code.
 */
sealed class ApiFailure(val code: Int) {
    /** A failure known by its code alone. */
    class Code(code: Int) : ApiFailure(code)

    /** The back end refused the call with the given error body. */
    class Server(val apiError: ApiError, code: Int) : ApiFailure(code)
}
