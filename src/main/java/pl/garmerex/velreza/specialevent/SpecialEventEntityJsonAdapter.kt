/*
 * Converts SpecialEventEntity to and from JSON through typed sub-adapters taken once from Moshi at
 * construction. fromJson reads keys in any order into nullable locals and records in a bit mask
 * which defaulted lists appeared. It then builds the entity with the plain constructor, or with
 * Kotlin's default-argument constructor when a default is needed; that constructor is found by
 * reflection and cached. toJson writes every key in a fixed order, and both directions throw on
 * null for required data.
 */
package pl.garmerex.velreza.specialevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.garmerex.velreza.nortavex.config.RewardEntity
import java.lang.reflect.Constructor

class SpecialEventEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialEventEntity>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson (0 = sku through 6 = rewards).
     */
    private val options: Options =
        Options.of(
            "sku",
            "type",
            "start_date",
            "duration_days",
            "exclusive_countries",
            "excluded_countries",
            "rewards",
        )
    /**
     * The trailing name only labels this lookup, so the one adapter also serves type and
     * start_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sku",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "durationDays",
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "exclusiveCountries",
    )
    private val listOfRewardEntityAdapter: JsonAdapter<List<RewardEntity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RewardEntity::class.java),
        emptySet(),
        "rewards",
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpecialEventEntity").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<SpecialEventEntity>? = null

    override fun fromJson(reader: JsonReader): SpecialEventEntity {
        var sku: String? = null
        var type: String? = null
        var startDate: String? = null
        var durationDays: Int? = null
        var exclusiveCountries: List<String>? = null
        var excludedCountries: List<String>? = null
        var rewards: List<RewardEntity>? = null
        // The value -1 has every bit set. Bit 0x10 stands for exclusiveCountries and 0x20 for
        // excludedCountries, and a set bit means the declared default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, while a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key throws here, apart from the missing-key
                // check after the loop.
                0 -> sku = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                3 -> durationDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationDays", "duration_days", reader)
                4 -> {
                    exclusiveCountries = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exclusiveCountries", "exclusive_countries", reader)
                    // Clearing the bit marks the list as supplied, so the constructor keeps it
                    // instead of using the default.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    excludedCountries = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("excludedCountries", "excluded_countries", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> rewards = listOfRewardEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewards", "rewards", reader)
            }
        }
        reader.endObject()

        // Clearing bits 0x10 and 0x20 from -1 gives -49. That value means both lists were present,
        // so the plain constructor is used and the casts cannot meet null.
        if (mask == -49) {
            @Suppress("UNCHECKED_CAST")
            return SpecialEventEntity(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                durationDays = durationDays
                    ?: throw Util.missingProperty("durationDays", "duration_days", reader),
                exclusiveCountries = exclusiveCountries as List<String>,
                excludedCountries = excludedCountries as List<String>,
                rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
            )
        } else {
            // The default-argument constructor takes the declared parameters, then an int mask and
            // a marker. With only exclusive_countries given, the mask is -1 & ~0x10 = -17, which
            // leaves 0x20 set, so excludedCountries becomes emptyList().
            val localConstructor = constructorRef ?:
            SpecialEventEntity::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .apply { constructorRef = this }

            // Absent required values still throw missingProperty here, and the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                durationDays ?: throw Util.missingProperty("durationDays", "duration_days", reader),
                exclusiveCountries,
                excludedCountries,
                rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, and wrapping the adapter with nullSafe()
     * allows null. Empty lists are written too, so the output always has all seven keys.
     */
    override fun toJson(writer: JsonWriter, value_: SpecialEventEntity?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("duration_days")
        intAdapter.toJson(writer, value_.durationDays)
        writer.name("exclusive_countries")
        listOfStringAdapter.toJson(writer, value_.exclusiveCountries)
        writer.name("excluded_countries")
        listOfStringAdapter.toJson(writer, value_.excludedCountries)
        writer.name("rewards")
        listOfRewardEntityAdapter.toJson(writer, value_.rewards)
        writer.endObject()
    }
}
