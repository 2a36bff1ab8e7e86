// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (app/network/state, selderix/client): the socket, an
// OkHttp WebSocket to ws(s)://host:port/ws?token=<session token>&status=false carrying JSON
// envelopes, one key each:
//   client -> server  {"cid":"1","match_join":{"match_id":"…"}}
//                     {"match_data_send":{"match_id":"…","op_code":1,"data":"<base64>"}}
//   server -> client  {"cid":"1","match":{"match_id":"…"}}       answer to match_join
//                     {"cid":"1","error":{"code":3,"message":"…"}} a request failed
//                     {"error":{"code":…,"message":"…"}}         any other error
//                     {"match_data":{"match_id":"…","op_code":0,"data":"<base64>"}}
package com.synozo.selderix

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Logger
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

class SocketClient internal constructor(
    private val httpClient: OkHttpClient,
    private val host: String,
    private val port: Int,
    private val ssl: Boolean,
    private val trace: Boolean
) {
    private val envelopes = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val nextCid = AtomicInteger()
    private val pendingJoins = ConcurrentHashMap<String, SettableFuture<Match>>()
    private val closed = SettableFuture.create<Boolean>()

    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    private var open = false

    fun connect(session: Session, listener: SocketListener): ListenableFuture<Session> {
        val connected = SettableFuture.create<Session>()
        val url = HttpUrl.Builder()
            .scheme(if (ssl) "https" else "http")
            .host(host)
            .port(port)
            .addPathSegment("ws")
            .addQueryParameter("token", session.authToken)
            .addQueryParameter("status", "false")
            .build()
        webSocket = httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
                connected.set(session)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                log("<- $text")
                receive(text, listener)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                ended(listener, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (connected.setException(t)) {
                    closed.set(true)
                } else {
                    ended(listener, t)
                }
            }
        })
        return connected
    }

    fun joinMatch(matchId: String): ListenableFuture<Match> {
        val joined = SettableFuture.create<Match>()
        val cid = nextCid.incrementAndGet().toString()
        pendingJoins[cid] = joined
        if (!send(mapOf("cid" to cid, "match_join" to mapOf("match_id" to matchId)))) {
            pendingJoins.remove(cid)
            joined.setException(IllegalStateException("Socket is not connected"))
        }
        return joined
    }

    fun sendMatchData(matchId: String, opCode: Long, data: ByteArray) {
        val envelope = mapOf(
            "match_data_send" to mapOf("match_id" to matchId, "op_code" to opCode, "data" to data.toByteString().base64())
        )
        check(send(envelope)) { "Socket is not connected" }
    }

    /** Closes the socket; the future holds true once it is closed. */
    fun disconnect(): ListenableFuture<Boolean> {
        val socket = webSocket
        if (socket != null && open) {
            socket.close(NORMAL_CLOSURE, null)
        } else {
            socket?.cancel()
            closed.set(true)
        }
        return closed
    }

    private fun send(envelope: Map<String, Any?>): Boolean {
        val socket = webSocket ?: return false
        val text = envelopes.toJson(envelope)
        log("-> $text")
        return open && socket.send(text)
    }

    private fun receive(text: String, listener: SocketListener) {
        val envelope = envelopes.fromJson(text) ?: return
        val error = (envelope["error"] as? Map<*, *>)?.let {
            Error("${it["message"]} (code ${(it["code"] as? Number)?.toInt()})")
        }
        val waiting = (envelope["cid"] as? String)?.let { pendingJoins.remove(it) }
        val match = envelope["match"] as? Map<*, *>
        val matchData = envelope["match_data"] as? Map<*, *>
        when {
            waiting != null && error != null -> waiting.setException(error)
            waiting != null && match != null -> waiting.set(Match(match["match_id"] as? String ?: ""))
            error != null -> listener.onError(error)
            matchData != null -> listener.onMatchData(
                MatchData(
                    opCode = matchData["op_code"].let { (it as? Number)?.toLong() ?: (it as? String)?.toLongOrNull() ?: -1L },
                    data = (matchData["data"] as? String)?.decodeBase64()?.toByteArray() ?: ByteArray(0)
                )
            )
        }
    }

    private fun ended(listener: SocketListener, cause: Throwable?) {
        open = false
        val lost = IllegalStateException("Socket closed", cause)
        pendingJoins.values.forEach { it.setException(lost) }
        pendingJoins.clear()
        closed.set(true)
        listener.onDisconnect(cause)
    }

    private fun log(message: String) {
        if (trace) Logger.getLogger("selderix").info(message)
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
