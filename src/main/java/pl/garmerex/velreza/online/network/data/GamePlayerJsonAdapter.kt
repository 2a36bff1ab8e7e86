/*
 * Maps GamePlayer to a JSON object with the keys color and user, where user carries the player
 * property. fromJson loops over the keys in any order and hands each value to the Int or
 * PlayerEntity adapter. Both adapters are fetched once, when the adapter is built. It throws if
 * either key is null or absent, and toJson writes color and then user.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GamePlayerJsonAdapter(moshi: Moshi) : JsonAdapter<GamePlayer>() {

    /**
     * Positions here set the selectName results, 0 for color and 1 for user, so any reordering
     * must be matched in the when branches.
     */
    private val options = JsonReader.Options.of("color", "user")
    private val intAdapter = moshi.adapter<Int>(kotlin.Int::class.java, emptySet(), "color")
    private val playerEntityAdapter = moshi.adapter<PlayerEntity>(PlayerEntity::class.java, emptySet(), "player")

    override fun fromJson(reader: JsonReader): GamePlayer {
        // These are boxed nullables so that a key not yet seen can be told apart from a real color
        // of 0.
        var color: Int? = null
        var player: PlayerEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                1 -> player = playerEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("player", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GamePlayer(
            color = color ?: throw Util.missingProperty("color", "color", reader),
            player = player ?: throw Util.missingProperty("player", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GamePlayer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        intAdapter.toJson(writer, value.color)
        // The JSON name differs from the property name, so this key must stay user for fromJson to
        // read back what toJson writes.
        writer.name("user")
        playerEntityAdapter.toJson(writer, value.player)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("GamePlayer").append(')')
        }
    }
}
