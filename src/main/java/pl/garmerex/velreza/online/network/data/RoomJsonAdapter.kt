/*
 * Converts Room values to and from JSON using Moshi's streaming reader and writer. Every field
 * goes through a child adapter taken from the Moshi instance in the constructor. fromJson holds
 * one nullable local per field until the object closes and only then builds a Room, so the order
 * of keys in the input does not matter. toJson writes all eight keys in a fixed order, under the
 * same names fromJson accepts.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomJsonAdapter(moshi: Moshi) : JsonAdapter<Room>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches 0
     * to 7 in fromJson; a name not in the list gives -1.
     */
    private val options = JsonReader.Options.of("id", "enabled", "name", "gold_entry_fee",
            "energy_entry_fee", "reward", "statistics", "game")

    /**
     * A single String adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * A single Int adapter serves both gold_entry_fee and energy_entry_fee.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goldFee")

    private val rewardAdapter: JsonAdapter<Reward> = moshi.adapter(Reward::class.java, emptySet(), "reward")

    private val statisticsAdapter: JsonAdapter<Statistics> = moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    private val gameInfoAdapter: JsonAdapter<GameInfo> = moshi.adapter(GameInfo::class.java, emptySet(), "gameInfo")

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Room {
        var id: String? = null
        var enabled: Boolean? = null
        var name: String? = null
        var goldFee: Int? = null
        var energyFee: Int? = null
        var reward: Reward? = null
        var statistics: Statistics? = null
        var gameInfo: GameInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, naming both the property and the JSON
                    // key; for example, {"id": null} fails here before any later key is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    goldFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goldFee",
                            "gold_entry_fee", reader)
                }
                4 -> {
                    energyFee = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("energyFee", "energy_entry_fee", reader)
                }
                5 -> {
                    reward = rewardAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reward", "reward", reader)
                }
                6 -> {
                    statistics = statisticsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statistics", "statistics", reader)
                }
                7 -> {
                    gameInfo = gameInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gameInfo", "game", reader)
                }
            }
        }
        // Endobject must close the object before Room is built, leaving the reader positioned
        // after it.
        reader.endObject()
        // A key that never appeared is reported only here, after the whole object is consumed;
        // input lacking "game" parses every other field and then throws for gameInfo/game.
        return Room(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                goldFee = goldFee ?: throw Util.missingProperty("goldFee", "gold_entry_fee", reader),
                energyFee = energyFee ?: throw Util.missingProperty("energyFee", "energy_entry_fee", reader),
                reward = reward ?: throw Util.missingProperty("reward", "reward", reader),
                statistics = statistics ?: throw Util.missingProperty("statistics", "statistics", reader),
                gameInfo = gameInfo ?: throw Util.missingProperty("gameInfo", "game", reader)
        )
    }

    /**
     * A null Room is rejected; a caller needing nulls must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Room?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("gold_entry_fee")
        intAdapter.toJson(writer, value_.goldFee)
        writer.name("energy_entry_fee")
        intAdapter.toJson(writer, value_.energyFee)
        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)
        writer.name("statistics")
        statisticsAdapter.toJson(writer, value_.statistics)
        writer.name("game")
        gameInfoAdapter.toJson(writer, value_.gameInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 exactly fits the result: 21 characters for the prefix, 4 for Room and 1
        // for the closing parenthesis.
        return (StringBuilder(26).append("GeneratedJsonAdapter(").append("Room").append(')')).toString()
    }
}
