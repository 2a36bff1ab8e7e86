/*
 * Converts GameInfo to and from a JSON object with the keys "modifiers" and "initial_fen". The
 * modifier list goes through Moshi's list adapter, and the rules go through an adapter picked by
 * the RulesConverter qualifier. fromJson accepts the keys in any order and skips unknown ones. It
 * throws if either key is missing or null. toJson always writes both keys.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import rules.Rules

class GameInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameInfo>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is "modifiers" and 1 is
     * "initial_fen".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifiers",
        "initial_fen")

    private val modifiersAdapter: JsonAdapter<List<GameModifier>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GameModifier::class.java),
            emptySet(), "modifiers")

    /**
     * The RulesConverter qualifier makes Moshi use the adapter registered for it, which maps the
     * "initial_fen" value to Rules. That is why the JSON key differs from the property name.
     */
    private val rulesAdapter: JsonAdapter<Rules> =
        moshi.adapter(Rules::class.java,
            setOf(RulesConverter()), "rules")

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): GameInfo {
        var modifiers: List<GameModifier>? = null
        var rules: Rules? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modifiers =
                    modifiersAdapter.fromJson(reader) ?: throw unexpectedNull("modifiers",
                        "modifiers", reader)
                // Error messages name both the Kotlin property and the JSON key, so a failure
                // points at "initial_fen" in the payload.
                1 -> rules =
                    rulesAdapter.fromJson(reader) ?: throw unexpectedNull("rules", "initial_fen",
                        reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped so the
                    // reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for missing keys run only after the whole object is read, so an absent key fails
        // here rather than inside the loop.
        return GameInfo(modifiers = modifiers ?: throw missingProperty("modifiers", "modifiers",
            reader), rules = rules ?: throw missingProperty("rules", "initial_fen", reader))
    }

    override fun toJson(writer: JsonWriter, value: GameInfo?) {
        // Null is rejected. Callers that need to write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modifiers")
        modifiersAdapter.toJson(writer, value.modifiers)
        writer.name("initial_fen")
        rulesAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GameInfo").append(')')
    }
}
