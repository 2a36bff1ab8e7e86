/*
 * OkHttp interceptor that passes each request on down the chain. When logging is enabled and the
 * response is not successful, it writes the request's method, URL, headers and body, plus the
 * response code and body, to the error log. Reading the response body consumes it, so the response
 * is rebuilt around the buffered text before it is returned.
 */
package app.network

import app.analytics.logError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LoggingInterceptor(
    private val enabled: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // When logging is disabled, or the response succeeded, the original response is returned
        // untouched and its body is left unread.
        if (!response.isSuccessful && enabled) {
            val builder = StringBuilder(256)
            builder.append('\n')
            builder.append("------REQUEST-----")
                .append('\n')

            builder.append("Method: ${request.method}")
                .append('\n')
            builder.append("Url: ${request.url}")
                .append('\n')
            builder.append("Headers -->")
                .append('\n')
            for (i in 0 until request.headers.size) {
                builder.append("${request.headers.name(i)}: ${request.headers.value(i)}")
                    .append('\n')
            }
            builder.append("BODY -->")
                .append('\n')
            request.body?.run {
                // This appends the request body object's string form; the body's bytes are not
                // written out here.
                builder.append(toString())
                    .append('\n')
            }

            builder.append("-----RESPONSE-----")
                .append('\n')
            builder.append("Code: ${response.code}")
                .append('\n')
            builder.append("BODY -->")
                .append('\n')
            val responseBody = response.body
            // A missing body is logged and restored as an empty string, and its content type is
            // then null.
            val rawJson = responseBody?.string() ?: ""
            val contentType = responseBody?.contentType()
            builder.append(rawJson)
                .append('\n')

            logError("ApiClient --> Request failed $builder")

            // Since we're logging the body of the response, which can only be read once,
            // we create a new one with the appropriate content
            response = response.newBuilder()
                .body(rawJson.toResponseBody(contentType))
                .build()
        }

        return response
    }
}
