// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (app/network/state, selderix/client): the client that
// opens sockets to the server.
package com.synozo.selderix

interface Client {
    /**
     * A socket to ws(s)://[host]:[port]/ws; it connects when [SocketClient.connect] is called.
     * [socketTimeoutMs] bounds connecting and writing, [socketPingSeconds] is the interval of the
     * pings that find a dead connection.
     */
    fun createSocket(host: String, port: Int, ssl: Boolean, socketTimeoutMs: Int, socketPingSeconds: Int): SocketClient

    /** Starts closing the sockets this client opened and releases its idle connections. */
    fun disconnect()
}
