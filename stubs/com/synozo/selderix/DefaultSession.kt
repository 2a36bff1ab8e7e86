// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's caller (selderix/client/SelderixAuthClient): the session made
// from the token that the login over HTTP returned.
package com.synozo.selderix

class DefaultSession private constructor(override val authToken: String) : Session {
    companion object {
        @JvmStatic
        fun restore(authToken: String): Session {
            require(authToken.isNotBlank()) { "No session token" }
            return DefaultSession(authToken)
        }
    }
}
