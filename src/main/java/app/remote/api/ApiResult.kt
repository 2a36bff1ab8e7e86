package app.remote.api

/**
 * The outcome of a remote call: its data, or the failure with the error code the screens show.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val error: ApiFailure) : ApiResult<Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    fun failureOrNull(): ApiFailure? = (this as? Error)?.error

    fun asSuccess(): Success<T>? = this as? Success<T>
}
