// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's caller (selderix/client/SelderixNetworkClient): what a socket
// tells the app. Called on the socket's thread.
package com.synozo.selderix

interface SocketListener {
    /** The server answered a message with an error that no request waits for. */
    fun onError(error: Error)

    /** The socket closed: [cause] is null for a normal close, else what broke it. */
    fun onDisconnect(cause: Throwable?)

    /** Match data from the server. */
    fun onMatchData(matchData: MatchData)
}
