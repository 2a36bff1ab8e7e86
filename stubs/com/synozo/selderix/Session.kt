// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (selderix/client): a logged-in session.
package com.synozo.selderix

interface Session {
    /** The token the server gave at login; the socket presents it. */
    val authToken: String
}
