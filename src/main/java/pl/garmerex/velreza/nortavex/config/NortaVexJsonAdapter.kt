package pl.garmerex.velreza.nortavex.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * Moshi adapter for reading and writing [NortaVex] objects as JSON.
 *
 * The JSON object uses the keys 'id' and 'rewards'.
 *
 * @constructor Creates an NortaVexJsonAdapter.
 * @param moshi The Moshi instance used to create nested adapters.
 */
class NortaVexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NortaVex>() {

    private val intAdapter: JsonAdapter<Int>

    private val rewardEntitiesAdapter: JsonAdapter<List<RewardEntity>>

    /**
     * Index order matters: fromJson maps 0 to id and 1 to rewards.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "rewards")

    init {
        intAdapter = moshi.adapter(
            Int::class.java, emptySet(), "id"
        )

        rewardEntitiesAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, RewardEntity::class.java),
            emptySet(), "rewardEntities"
        )
    }

    /** Reads an [NortaVex]; unknown keys are skipped, missing or null fields throw. */
    override fun fromJson(reader: JsonReader): NortaVex? {
        var id: Int? = null
        var rewardEntities: List<RewardEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. An absent key throws only after the object
                // ends.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> rewardEntities = rewardEntitiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rewardEntities", "rewards", reader
                    )

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next selectName
                    // would read the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key repeats, its last value wins.
        reader.endObject()
        return NortaVex(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            rewardEntities = rewardEntities ?: throw Util.missingProperty(
                "rewardEntities", "rewards", reader
            ),
        )
    }

    /** Writes a non-null [NortaVex] as a JSON object. */
    override fun toJson(writer: JsonWriter, value: NortaVex?) {
        // Null is rejected rather than written as JSON null, so callers must wrap the adapter in
        // nullSafe().
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value!!.id)
        writer.name("rewards")
        rewardEntitiesAdapter.toJson(writer, value.rewardEntities)
        writer.endObject()
    }

    /** Returns a string representation of this adapter. */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("NortaVex")
            .append(')').toString()
    }
}
