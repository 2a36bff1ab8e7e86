// Stand-in for the app's REST back end (outside service), for tests and local runs: listens on
// loopback only and serves the calls of app/remote/api/ApiService from memory: users, messaging
// tokens, rooms, match tickets, country ranks, gold leaderboards, highlights. A ticket is matched at
// its first poll against a computer seat on the realtime stand-in, and the game is written to the
// Firestore stand-in (users/{uid}/games/{gameId}) as the real server would.
// Callers are known by the Firebase ID token in "Authorization: Bearer", whose payload names the
// user (see the Firebase Auth stand-in). Errors are ErrorResponse bodies.
package standin.rest

import app.base.GameSession
import app.computerplayer.Player
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.elbelia.boardgameprotocol.Game
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import pl.garmerex.velreza.moves.EngineConfig
import rules.Rules
import standin.IdTokens
import standin.realtime.ComputerSeatMatch
import standin.realtime.MatchResult
import standin.realtime.RealtimeGameServer
import standin.realtime.SeatPlayer
import standin.realtime.TimeControl

/** A room players can be matched in. */
class RoomSpec(
    val id: String,
    val name: String,
    val rules: Rules,
    val timeControl: TimeControl,
    val goldFee: Int,
    val energyFee: Int,
    val winReward: Int,
    val drawReward: Int,
    val computerLevel: Int = 1
)

class RoomGroup(val id: String, val name: String, val rooms: List<RoomSpec>)

class RestBackend(
    private val realtime: RealtimeGameServer,
    private val serverKey: String,
    private val groups: List<RoomGroup>,
    /** 0 takes a free one; a back end brought back after close() can take its old one again. */
    port: Int = 0
) : Closeable {
    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val fields = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    private val tickets = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    private val scores = ConcurrentHashMap<String, MutableMap<String, Int>>()
    private val countryScores = ConcurrentHashMap<String, MutableMap<String, Int>>()

    val baseUrl: String = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
    }

    override fun close() {
        server.stop(0)
    }

    private class Failure(val status: Int, val problem: String, val title: String) : Exception(title)

    private fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            val uid = caller(exchange) ?: throw Failure(401, "general-errors/unauthorized", "Not signed in")
            200 to route(exchange.requestMethod, exchange.requestURI.path.trim('/').split('/'), query(exchange), uid, exchange)
        } catch (failure: Failure) {
            failure.status to mapOf("error" to mapOf(
                "status" to failure.status,
                "type" to "https://api.example/api/problems/${failure.problem}",
                "title" to failure.title,
                "details" to failure.title
            ))
        }
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: List<String>, query: Map<String, List<String>>, uid: String, exchange: HttpExchange): Any? {
        fun body(): Map<String, Any?> = fields.fromJson(exchange.requestBody.readBytes().decodeToString()) ?: emptyMap()
        fun own(id: String) = if (id == uid) id else throw Failure(403, "general-errors/forbidden", "Another user")
        fun user(id: String) = users[own(id)] ?: throw Failure(404, "general-errors/user-does-not-exist", "No such user")
        return when {
            method == "POST" && path.size == 2 && path[0] == "users" -> {
                users[own(path[1])] = body().toMutableMap()
                writePlayer(uid)
                emptyMap<String, Any>()
            }
            method == "PUT" && path.size == 2 && path[0] == "users" -> {
                user(path[1]).putAll(body())
                writePlayer(uid)
                emptyMap<String, Any>()
            }
            path.size == 3 && path[0] == "users" && path[2] == "messaging-token" -> {
                user(path[1])["fcm_token"] = body()["fcm_token"]
                emptyMap<String, Any>()
            }
            method == "PUT" && path.size == 3 && path[0] == "users" && path[2] == "highlights" -> {
                user(path[1])["highlights"] = body()["data"]
                writePlayer(uid)
                emptyMap<String, Any>()
            }
            method == "PUT" && path.size == 4 && path[0] == "users" && path[2] == "data" -> {
                user(path[1])
                val data = body()
                val score = (data["score"] as? Number)?.toInt() ?: 0
                val country = (data["attributes"] as? Map<*, *>)?.get("country_code") as? String ?: ""
                scores.getOrPut("user-gold") { ConcurrentHashMap() }[uid] = score
                scores.getOrPut("user-gold-country:$country") { ConcurrentHashMap() }[uid] = score
                emptyMap<String, Any>()
            }
            method == "GET" && path == listOf("rooms") -> mapOf("data" to groups.map { group ->
                mapOf("id" to group.id, "name" to group.name, "rooms" to group.rooms.map { roomJson(it) })
            })
            method == "POST" && path == listOf("tickets") -> {
                user(uid)
                val request = body()
                val room = roomFor(request["room_id"] as? String)
                val ticket = mutableMapOf<String, Any?>(
                    "ticket_id" to UUID.randomUUID().toString(),
                    "room_id" to room.id,
                    "status" to STATUS_IN_PROGRESS,
                    "game_id" to null,
                    "rts" to null,
                    "client_capabilities" to request["client_capabilities"],
                    "features" to null,
                    "owner" to uid
                )
                tickets[ticket["ticket_id"] as String] = ticket
                mapOf("data" to ticket - "owner")
            }
            method == "GET" && path.size == 2 && path[0] == "tickets" -> {
                val ticket = tickets[path[1]]?.takeIf { it["owner"] == uid }
                    ?: throw Failure(404, "general-errors/not-found", "No such ticket")
                synchronized(ticket) { if (ticket["status"] == STATUS_IN_PROGRESS) match(ticket, uid) }
                mapOf("data" to ticket - "owner")
            }
            method == "GET" && path.size == 3 && path[0] == "rooms" && path[2] == "country-leaderboard" -> {
                val ranks = countryRanks(roomFor(path[1]).id)
                val limit = query["limit"]?.firstOrNull()?.toIntOrNull() ?: 10
                if (ranks.isEmpty()) throw Failure(404, "general-errors/not-found", "No ranking yet")
                mapOf(
                    "client_country_rank" to ranks.firstOrNull { it["country_code"] == query["country_code"]?.firstOrNull() },
                    "data" to mapOf("entries" to ranks.take(limit))
                )
            }
            method == "GET" && path == listOf("country-ranks") -> {
                val country = query["country_code"]?.firstOrNull()
                val rooms = query["room_ids"].orEmpty().flatMap { it.split(',') }
                mapOf("data" to mapOf("entries" to rooms.flatMap { room -> countryRanks(room).filter { it["country_code"] == country } }))
            }
            method == "GET" && path == listOf("leaderboards") -> mapOf("data" to mapOf("entries" to listOf(
                mapOf("id" to "user-gold", "leaderboard_id_template" to "user-gold"),
                mapOf("id" to "user-gold-country", "leaderboard_id_template" to "user-gold-country:{country_code}")
            )))
            method == "GET" && path.size == 3 && path[0] == "leaderboards" && path[2] == "entries" -> {
                val id = path[1]
                val offset = query["offset"]?.firstOrNull()?.toIntOrNull() ?: 0
                val limit = query["limit"]?.firstOrNull()?.toIntOrNull() ?: 10
                val ranked = scores[id].orEmpty().entries.sortedByDescending { it.value }.mapIndexed { index, entry ->
                    val user = users[entry.key].orEmpty()
                    mapOf(
                        "actor_id" to entry.key, "leaderboard_id" to id, "position" to index + 1, "score" to entry.value,
                        "user" to mapOf(
                            "uid" to entry.key, "name" to user["name"], "avatar_id" to user["avatar_id"],
                            "country_code" to user["country_code"], "vip" to user["vip"]
                        )
                    )
                }
                val requested = query["user_id"]?.firstOrNull()
                mapOf(
                    "requested_rank" to ranked.firstOrNull { it["actor_id"] == requested },
                    "data" to mapOf("entries" to ranked.drop(offset).take(limit))
                )
            }
            else -> throw Failure(404, "general-errors/not-found", "No such call")
        }
    }

    /** Matches the ticket against a computer seat and opens the match on the realtime server. */
    private fun match(ticket: MutableMap<String, Any?>, uid: String) {
        val room = roomFor(ticket["room_id"] as String)
        val user = users.getValue(uid)
        val gameId = UUID.randomUUID().toString()
        val matchId = UUID.randomUUID().toString()
        val rating = ratingOf(uid, room.rules)
        val player = SeatPlayer(
            uid, user["name"] as? String ?: "", (user["avatar_id"] as? Number)?.toInt() ?: 0,
            user["country_code"] as? String ?: "", user["vip"] == true, rating
        )
        val computer = SeatPlayer("computer-${room.computerLevel}", "Computer", 1, "", false, 1200 + 100 * room.computerLevel)
        val color = Game.Color2.COLOR_WHITE
        val game = mutableMapOf<String, Any?>(
            "id" to gameId,
            "len" to "",
            "fen" to GameSession(Player("human", Player.Color.WHITE, player.name), Player("cpu", Player.Color.BLACK, computer.name), room.rules, EngineConfig()).getStateSummary(),
            "p_white" to playerFields(player),
            "p_black" to playerFields(computer),
            "status" to GAME_ACTIVE,
            "result" to -1,
            "result_genesis" to -1,
            "side_to_move" to 0
        )
        val document = FirebaseFirestore.getInstance().document("users/$uid/games/$gameId")
        document.set(mapOf("game" to game))
        realtime.openMatch(matchId, setOf(uid), ComputerSeatMatch(room.rules, player, computer, room.computerLevel, color, room.timeControl) { result: MatchResult ->
            game["status"] = GAME_COMPLETE
            game["result"] = result.result.number
            game["result_genesis"] = result.reason.number
            document.set(mapOf("game" to game))
            synchronized(user) {
                @Suppress("UNCHECKED_CAST")
                val ratings = (user["rating"] as? Map<String, Int>).orEmpty() + (eloKey(room.rules) to rating + result.eloChange)
                user["rating"] = ratings
                val country = user["country_code"] as? String ?: ""
                val points = if (result.result == Game.GameResult.DRAW) room.drawReward else if (result.eloChange > 0) room.winReward else 0
                countryScores.getOrPut(room.id) { ConcurrentHashMap() }.merge(country, points, Int::plus)
            }
            writePlayer(uid)
        })
        ticket["status"] = STATUS_COMPLETE
        ticket["game_id"] = gameId
        ticket["rts"] = mapOf(
            "match_id" to matchId,
            "server_host" to realtime.host,
            "server_port" to realtime.port,
            "server_key" to serverKey,
            "server_ssl" to false
        )
    }

    private fun ratingOf(uid: String, rules: Rules): Int =
        ((users[uid]?.get("rating") as? Map<*, *>)?.get(eloKey(rules)) as? Number)?.toInt() ?: 1200

    private fun eloKey(rules: Rules) = "elo," + rules.toSettingsKey()

    private fun writePlayer(uid: String) {
        val user = users[uid] ?: return
        FirebaseFirestore.getInstance().document("users/$uid").set(
            mapOf(
                "uid" to uid, "name" to user["name"], "avatar_id" to user["avatar_id"], "country_code" to user["country_code"],
                "vip" to user["vip"], "rating" to (user["rating"] ?: emptyMap<String, Int>()), "highlights" to (user["highlights"] ?: emptyMap<String, Any>())
            )
        )
    }

    private fun playerFields(seat: SeatPlayer) = mapOf(
        "uid" to seat.userId, "name" to seat.name, "avatar_id" to seat.avatarId, "country_code" to seat.countryCode,
        "vip" to seat.vip, "rating" to emptyMap<String, Int>()
    )

    private fun countryRanks(roomId: String): List<Map<String, Any>> =
        countryScores[roomId].orEmpty().entries.sortedByDescending { it.value }.mapIndexed { index, entry ->
            mapOf("country_code" to entry.key, "position" to index + 1, "score" to entry.value, "room_id" to roomId)
        }

    private fun roomFor(id: String?): RoomSpec =
        groups.flatMap { it.rooms }.firstOrNull { it.id == id } ?: throw Failure(404, "general-errors/not-found", "No such room")

    private fun roomJson(room: RoomSpec): Map<String, Any> {
        val time = room.timeControl
        val modifier = if (time.perTurn) {
            mapOf("id" to 1, "params" to mapOf("turn_time" to time.totalMs / 1000))
        } else {
            mapOf("id" to 2, "params" to mapOf("player_total_time" to time.totalMs / 1000, "bonus_for_move" to time.bonusMs / 1000))
        }
        val fen = GameSession(Player("human", Player.Color.WHITE, ""), Player("cpu", Player.Color.BLACK, ""), room.rules, EngineConfig()).getStateSummary()
        return mapOf(
            "id" to room.id, "enabled" to true, "name" to room.name,
            "gold_entry_fee" to room.goldFee, "energy_entry_fee" to room.energyFee,
            "reward" to mapOf("win" to room.winReward, "draw" to room.drawReward),
            "statistics" to mapOf("currently_playing" to realtime.openMatches()),
            "game" to mapOf("modifiers" to listOf(modifier), "initial_fen" to fen)
        )
    }

    private fun caller(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let(IdTokens::userIdOf)

    private fun query(exchange: HttpExchange): Map<String, List<String>> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        )

    private companion object {
        const val STATUS_IN_PROGRESS = 1
        const val STATUS_COMPLETE = 3
        const val GAME_ACTIVE = 1
        const val GAME_COMPLETE = 2
    }
}
