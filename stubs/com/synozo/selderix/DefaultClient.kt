// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (app/network/state): the client over OkHttp.
package com.synozo.selderix

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * [serverKey], [host], [port] and [ssl] address the server's HTTP API, which the app calls through
 * its own AuthApi, so this stand-in keeps no use for them. [deadlineAfterMs] bounds each call (0 is
 * no bound), [keepAliveTimeMs] is how long an idle connection is kept, [keepAliveTimeoutMs] bounds
 * opening a connection, and [trace] logs the socket's traffic.
 */
class DefaultClient(
    serverKey: String,
    host: String,
    port: Int,
    ssl: Boolean,
    deadlineAfterMs: Int,
    keepAliveTimeMs: Long,
    keepAliveTimeoutMs: Long,
    private val trace: Boolean
) : Client {
    private val httpClient = OkHttpClient.Builder()
        .callTimeout(deadlineAfterMs.toLong(), TimeUnit.MILLISECONDS)
        .connectTimeout(keepAliveTimeoutMs, TimeUnit.MILLISECONDS)
        .connectionPool(ConnectionPool(1, keepAliveTimeMs, TimeUnit.MILLISECONDS))
        .build()

    private val sockets = mutableListOf<SocketClient>()

    override fun createSocket(
        host: String,
        port: Int,
        ssl: Boolean,
        socketTimeoutMs: Int,
        socketPingSeconds: Int
    ): SocketClient {
        val socketHttpClient = httpClient.newBuilder()
            .connectTimeout(socketTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(socketTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .pingInterval(socketPingSeconds.toLong(), TimeUnit.SECONDS)
            .build()
        return SocketClient(socketHttpClient, host, port, ssl, trace).also {
            synchronized(sockets) { sockets += it }
        }
    }

    override fun disconnect() {
        synchronized(sockets) {
            sockets.forEach { it.disconnect() }
            sockets.clear()
        }
        httpClient.connectionPool.evictAll()
    }
}
