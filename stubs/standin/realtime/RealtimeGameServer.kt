// Stand-in for the realtime game server (outside service), for tests and local runs: listens on
// loopback only. It serves what the app's client uses on one port:
//   POST /v2/account/authenticate/custom (Basic "<serverKey>:", body {"vars":{"ftoken":…}})
//        -> {"token","refresh_token"}, the login of selderix/client/SelderixAuthClient;
//   GET  /ws?token=… upgraded to a WebSocket carrying the JSON envelopes that
//        stubs/com/synozo/selderix/SocketClient.kt describes (match_join, match_data_send, match_data).
// Matches are opened by the caller with the players' ids and a MatchHandler that plays the game.
package standin.realtime

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/** Plays one match: told of each seat's arrival, data and departure. */
interface MatchHandler {
    fun onJoin(match: RealtimeGameServer.OpenMatch, userId: String)
    fun onData(match: RealtimeGameServer.OpenMatch, userId: String, opCode: Long, data: ByteArray)
    fun onLeave(match: RealtimeGameServer.OpenMatch, userId: String)
}

/**
 * [userIdForToken] turns the Firebase ID token sent at login into the user's id, or null when the
 * token is not valid.
 */
class RealtimeGameServer(
    private val serverKey: String,
    private val userIdForToken: (String) -> String?
) : Closeable {
    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val serverSocket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sessions = ConcurrentHashMap<String, String>()
    private val matches = ConcurrentHashMap<String, OpenMatch>()
    private val connections = ConcurrentHashMap.newKeySet<Socket>()

    val host: String = serverSocket.inetAddress.hostAddress
    val port: Int = serverSocket.localPort

    init {
        thread(isDaemon = true, name = "realtime-server") {
            while (!serverSocket.isClosed) {
                val socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                connections += socket
                thread(isDaemon = true) {
                    socket.use { runCatching { serve(it) } }
                    connections -= socket
                }
            }
        }
    }

    fun openMatch(matchId: String, userIds: Set<String>, handler: MatchHandler): OpenMatch =
        OpenMatch(matchId, userIds, handler).also { matches[matchId] = it }

    /** How many matches the server has opened. */
    fun openMatches(): Int = matches.size

    override fun close() {
        serverSocket.close()
        connections.forEach { runCatching { it.close() } }
    }

    inner class OpenMatch(val matchId: String, val userIds: Set<String>, internal val handler: MatchHandler) {
        private val joined = ConcurrentHashMap<String, Peer>()

        /** Sends match data to [userId] if that seat is connected; tells whether it was sent. */
        fun send(userId: String, opCode: Long, data: ByteArray): Boolean {
            val peer = joined[userId] ?: return false
            val envelope = mapOf(
                "match_data" to mapOf("match_id" to matchId, "op_code" to opCode, "data" to data.toByteString().base64())
            )
            return peer.sendText(json.toJson(envelope))
        }

        internal fun join(userId: String, peer: Peer) {
            joined[userId] = peer
            handler.onJoin(this, userId)
        }

        internal fun leave(userId: String, peer: Peer) {
            if (joined.remove(userId, peer)) handler.onLeave(this, userId)
        }
    }

    private fun serve(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val requestLine = readLine(input) ?: return
        val headers = generateSequence { readLine(input)?.takeIf { it.isNotEmpty() } }
            .mapNotNull { line -> line.split(":", limit = 2).takeIf { it.size == 2 } }
            .associate { (name, value) -> name.trim().lowercase() to value.trim() }
        val (method, target) = requestLine.split(" ").let { it[0] to it.getOrElse(1) { "/" } }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = ByteArray(headers["content-length"]?.toIntOrNull() ?: 0).also { readFully(input, it) }
        when {
            method == "POST" && path == "/v2/account/authenticate/custom" -> authenticate(headers, body, output)
            method == "GET" && path == "/ws" && headers["upgrade"].equals("websocket", ignoreCase = true) ->
                upgrade(headers, query["token"], input, output)
            else -> respond(output, 404, "Not Found", "{}")
        }
    }

    private fun authenticate(headers: Map<String, String>, body: ByteArray, output: OutputStream) {
        val expected = "Basic " + "$serverKey:".encodeUtf8().base64()
        val vars = runCatching { json.fromJson(String(body))?.get("vars") as? Map<*, *> }.getOrNull()
        val userId = (vars?.get("ftoken") as? String)?.let(userIdForToken)
        if (headers["authorization"] != expected || userId == null) {
            respond(output, 401, "Unauthorized", json.toJson(mapOf("error" to "Auth token invalid", "code" to 16)))
            return
        }
        val token = UUID.randomUUID().toString()
        sessions[token] = userId
        respond(output, 200, "OK", json.toJson(mapOf("token" to token, "refresh_token" to UUID.randomUUID().toString())))
    }

    private fun upgrade(headers: Map<String, String>, token: String?, input: InputStream, output: OutputStream) {
        val userId = token?.let { sessions[it] }
        val key = headers["sec-websocket-key"]
        if (userId == null || key == null) {
            respond(output, 401, "Unauthorized", "{}")
            return
        }
        val accept = (key + WEBSOCKET_GUID).encodeUtf8().sha1().base64()
        output.write(
            ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray()
        )
        output.flush()
        val peer = Peer(output)
        val joined = mutableSetOf<OpenMatch>()
        try {
            while (true) {
                val text = peer.readMessage(input) ?: break
                val envelope = runCatching { json.fromJson(text) }.getOrNull() ?: continue
                val cid = envelope["cid"] as? String
                val join = envelope["match_join"] as? Map<*, *>
                val data = envelope["match_data_send"] as? Map<*, *>
                if (join != null) {
                    val match = matches[join["match_id"]]
                    if (match == null || userId !in match.userIds) {
                        peer.sendText(json.toJson(mapOf("cid" to cid, "error" to mapOf("code" to 4, "message" to "Match not found"))))
                    } else {
                        peer.sendText(json.toJson(mapOf("cid" to cid, "match" to mapOf("match_id" to match.matchId))))
                        joined += match
                        match.join(userId, peer)
                    }
                } else if (data != null) {
                    val match = joined.firstOrNull { it.matchId == data["match_id"] }
                    val code = data["op_code"]
                    val opCode = (code as? Number)?.toLong() ?: (code as? String)?.toLongOrNull()
                    val bytes = (data["data"] as? String ?: "").decodeBase64()
                    if (match != null && opCode != null && bytes != null) {
                        match.handler.onData(match, userId, opCode, bytes.toByteArray())
                    }
                }
            }
        } finally {
            joined.forEach { it.leave(userId, peer) }
        }
    }

    private fun respond(output: OutputStream, code: Int, reason: String, body: String) {
        val bytes = body.toByteArray()
        output.write(
            ("HTTP/1.1 $code $reason\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray() + bytes
        )
        output.flush()
    }

    /** One side of a WebSocket: frames from the client are masked, ours are not. */
    internal class Peer(private val output: OutputStream) {
        @Volatile
        private var open = true

        fun sendText(text: String): Boolean = writeFrame(OP_TEXT, text.toByteArray())

        /** The next text message, answering pings on the way; null once the socket closes. */
        fun readMessage(input: InputStream): String? {
            val message = ByteArrayOutputStream()
            while (true) {
                val first = input.read()
                val second = input.read()
                if (first < 0 || second < 0) return null
                var length = (second and 0x7F).toLong()
                if (length == 126L) length = readNumber(input, 2) else if (length == 127L) length = readNumber(input, 8)
                val mask = ByteArray(if (second and 0x80 != 0) 4 else 0).also { readFully(input, it) }
                val payload = ByteArray(length.toInt()).also { readFully(input, it) }
                if (mask.isNotEmpty()) payload.indices.forEach { payload[it] = (payload[it].toInt() xor mask[it % 4].toInt()).toByte() }
                // Every opcode other than close, ping and pong is added to the message and
                // returned as UTF-8 text, so a binary frame (opcode 2), which WebSocket keeps
                // apart from text, comes out here as text as well.
                when (first and 0x0F) {
                    OP_CLOSE -> {
                        writeFrame(OP_CLOSE, payload.copyOf(minOf(payload.size, 2)))
                        open = false
                        return null
                    }
                    OP_PING -> writeFrame(OP_PONG, payload)
                    OP_PONG -> Unit
                    else -> {
                        message.write(payload)
                        if (first and 0x80 != 0) return message.toString(Charsets.UTF_8.name())
                    }
                }
            }
        }

        private fun writeFrame(opCode: Int, payload: ByteArray): Boolean = synchronized(this) {
            if (!open) return false
            val header = when {
                payload.size < 126 -> byteArrayOf((0x80 or opCode).toByte(), payload.size.toByte())
                payload.size < 65536 -> byteArrayOf((0x80 or opCode).toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte())
                else -> byteArrayOf((0x80 or opCode).toByte(), 127) + ByteArray(8) { (payload.size.toLong() shr (56 - 8 * it)).toByte() }
            }
            runCatching { output.write(header + payload); output.flush() }.isSuccess
        }

        private fun readNumber(input: InputStream, bytes: Int): Long =
            ByteArray(bytes).also { readFully(input, it) }.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
    }

    private companion object {
        const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val OP_TEXT = 1
        const val OP_CLOSE = 8
        const val OP_PING = 9
        const val OP_PONG = 10

        fun readLine(input: InputStream): String? {
            val line = ByteArrayOutputStream()
            while (true) {
                val b = input.read()
                if (b < 0) return if (line.size() == 0) null else line.toString("UTF-8")
                if (b == '\n'.code) return line.toString("UTF-8").removeSuffix("\r")
                line.write(b)
            }
        }

        fun readFully(input: InputStream, into: ByteArray) {
            var read = 0
            while (read < into.size) {
                val n = input.read(into, read, into.size - read)
                if (n < 0) throw java.io.EOFException()
                read += n
            }
        }
    }
}
