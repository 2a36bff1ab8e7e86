/*
 * Converts GameEntity to and from a JSON object with six required keys: id, len, fen, result,
 * result_genesis and players. fromJson accepts keys in any order and skips unknown ones. It throws
 * on any null value and on any key still unset once the object ends. One String adapter serves id,
 * len and fen, and one Int adapter serves both integer fields. players goes through a
 * List<GamePlayer> adapter, which relies on the GamePlayer adapter for each element. toJson writes
 * the six keys in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GameEntity>() {

    /**
     * selectName returns 0 to 5 according to position in this list, and these values match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "len", "fen", "result", "result_genesis", "players")
    private val stringAdapter = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "id")
    private val intAdapter = moshi.adapter<Int>(kotlin.Int::class.java, emptySet(), "result")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
     * decodes each element as GamePlayer.
     */
    private val listOfGamePlayerAdapter = moshi.adapter<List<GamePlayer>>(
        Types.newParameterizedType(List::class.java, GamePlayer::class.java), emptySet(), "players"
    )

    override fun fromJson(reader: JsonReader): GameEntity {
        var id: String? = null
        var len: String? = null
        var fen: String? = null
        var result: Int? = null
        var resultGenesis: Int? = null
        var players: List<GamePlayer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> len = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("len", "len", reader)
                2 -> fen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fen", "fen", reader)
                3 -> result = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                4 -> resultGenesis = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resultGenesis", "result_genesis", reader)
                5 -> players = listOfGamePlayerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("players", "players", reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipName and then
                    // skipValue drop the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-key checks run only after endObject, so a missing key is reported only once
        // the whole object has been read.
        reader.endObject()
        return GameEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            len = len ?: throw Util.missingProperty("len", "len", reader),
            fen = fen ?: throw Util.missingProperty("fen", "fen", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader),
            resultGenesis = resultGenesis ?: throw Util.missingProperty("resultGenesis", "result_genesis", reader),
            players = players ?: throw Util.missingProperty("players", "players", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("len")
        stringAdapter.toJson(writer, value.len)
        writer.name("fen")
        stringAdapter.toJson(writer, value.fen)
        writer.name("result")
        intAdapter.toJson(writer, value.result)
        // This uses the snake_case key that fromJson expects, not the property name resultGenesis.
        writer.name("result_genesis")
        intAdapter.toJson(writer, value.resultGenesis)
        writer.name("players")
        listOfGamePlayerAdapter.toJson(writer, value.players)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("GameEntity").append(')')
        }
    }
}
