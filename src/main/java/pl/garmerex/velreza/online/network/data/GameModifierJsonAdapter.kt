/*
 * Converts GameModifier to and from JSON for Moshi. Its Int and Map adapters are taken from the
 * Moshi instance once, at construction. Reading matches each name against a fixed options table
 * and hands the value to the matching adapter, and writing emits id then params.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameModifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameModifier>() {
    /**
     * selectName returns 0 for id, 1 for params and -1 for any other name, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "params")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, setOf<Annotation>(), "id"
    )
    private val paramsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java
        ), setOf<Annotation>(), "params"
    )

    override fun fromJson(reader: JsonReader): GameModifier {
        reader.beginObject()
        var id: Int? = null
        var params: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here; if a name repeats, the later value wins.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> params = paramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)
            }
        }
        reader.endObject()
        // Both fields are required: a field that never appeared throws missingProperty instead of
        // taking a default.
        return GameModifier(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameModifier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameModifier)"
}
