package app.remote.api

import app.analytics.RemoteConfigManager
import app.error.ErrorCode100Exception

/**
 * Stops REST calls once the back end no longer serves this client's API version (remote config
 * supported_min_api_client), so the app can ask for an update.
 */
class ApiCompatibilityVerifier {

    fun verify() {
        if (compareVersions(API_CLIENT_VERSION, RemoteConfigManager.supportedMinApiClient) < 0) {
            throw ErrorCode100Exception()
        }
    }

    private fun compareVersions(version: String, other: String): Int {
        val parts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val otherParts = other.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val difference = parts.getOrElse(i) { 0 } - otherParts.getOrElse(i) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }

    private companion object {
        /** The version the client sends in its User-Agent. */
        const val API_CLIENT_VERSION = "2.23.2"
    }
}
