// Part of the stand-in servers (outside services): reads who calls from a Firebase ID token as the
// Firebase Auth stand-in issues it (an unsigned JWT whose payload has "user_id").
package standin

import com.squareup.moshi.Moshi
import okio.ByteString.Companion.decodeBase64

object IdTokens {
    private val claims = Moshi.Builder().build().adapter(Map::class.java)

    /** The user the token names, or null when it is no such token. */
    fun userIdOf(idToken: String): String? {
        val payload = idToken.split('.').getOrNull(1) ?: return null
        val base64 = (payload + "=".repeat((4 - payload.length % 4) % 4)).replace('-', '+').replace('_', '/')
        val text = base64.decodeBase64()?.utf8() ?: return null
        return runCatching { claims.fromJson(text)?.get("user_id") as? String }.getOrNull()
    }
}
