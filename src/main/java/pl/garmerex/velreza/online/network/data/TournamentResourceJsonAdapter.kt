/*
 * Reads and writes TournamentResource JSON by hand with Moshi. fromJson walks the object key by
 * key, matching names against options by index, and builds the data class once the object ends.
 * toJson writes the five keys back in the same order. The three delegate adapters are made once
 * per instance and are shared by both directions, and the Int adapter and the second String
 * adapter each serve two fields.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TournamentResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TournamentResource>() {
    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resource_type",
        "resource_amount",
        "resource_id",
        "fallback_amount",
        "fallback_to",
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val amountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "amount",
    )

    private val resourceIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resourceId",
    )

    override fun fromJson(reader: JsonReader): TournamentResource {
        var type: String? = null
        var amount: Int? = null
        var resourceId: String? = null
        var fallbackAmount: Int? = null
        var fallbackType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for resource_type fails here, while a key that never appears fails
                // after the loop with missingProperty.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "resource_type",
                        reader,
                    )

                // A key given twice keeps its last value, since each branch simply overwrites the
                // local.
                1 -> amount = amountAdapter.fromJson(reader)
                2 -> resourceId = resourceIdAdapter.fromJson(reader)
                3 -> fallbackAmount = amountAdapter.fromJson(reader)
                4 -> fallbackType = resourceIdAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TournamentResource(
            type = type ?: throw Util.missingProperty(
                "type",
                "resource_type",
                reader,
            ),
            amount = amount,
            resourceId = resourceId,
            fallbackAmount = fallbackAmount,
            fallbackType = fallbackType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TournamentResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resource_type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("resource_amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("resource_id")
        resourceIdAdapter.toJson(writer, value_.resourceId)
        writer.name("fallback_amount")
        amountAdapter.toJson(writer, value_.fallbackAmount)
        writer.name("fallback_to")
        resourceIdAdapter.toJson(writer, value_.fallbackType)
        writer.endObject()
    }

    /**
     * The capacity 40 is exactly the length of GeneratedJsonAdapter(TournamentResource): 21 plus
     * 18 plus 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TournamentResource").append(')')
    }
}
