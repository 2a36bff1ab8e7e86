/*
 * Converts RewardEntity to and from JSON objects keyed type, value and icon_type, using String and
 * Int adapters taken from the given Moshi instance. Reading gathers each field into a nullable
 * local and clears one mask bit when icon_type appears. It then builds the object directly, or
 * through Kotlin's synthetic default-argument constructor, which is looked up by reflection once
 * and cached. Writing always emits all three keys.
 */
package pl.garmerex.velreza.nortavex.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi adapter for reading and writing [RewardEntity] objects as JSON.
 *
 * The JSON object uses the keys 'type', 'value' and 'icon_type'.
 *
 * @constructor Creates a RewardEntityJsonAdapter.
 * @param moshi The Moshi instance used to create nested adapters.
 */
class RewardEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardEntity>() {

    /**
     * Used for both type and icon_type, in reading and in writing.
     */
    private val stringAdapter: JsonAdapter<String>

    private val intAdapter: JsonAdapter<Int>

    /**
     * selectName returns 0, 1 or 2 in this key order, which the when branches in fromJson depend
     * on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "value", "icon_type")

    init {
        stringAdapter = moshi.adapter(
            String::class.java, emptySet(), "type"
        )
        intAdapter = moshi.adapter(
            Int::class.java, emptySet(), "value"
        )
    }

    /**
     * Holds the reflected constructor across calls; volatile so a value stored by one thread is
     * seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RewardEntity>? = null

    /** Reads a [RewardEntity]; a missing icon_type falls back to its default value. */
    override fun fromJson(reader: JsonReader): RewardEntity? {
        // Reads the shared field once, so the null check and the later use in construct see the
        // same reference.
        var localConstructorRef = constructorRef

        var type: String? = null
        var value: Int? = null
        var iconType: String? = null

        // Bit 2 is cleared once icon_type is read; otherwise the synthetic
        // default-argument constructor supplies its default.
        var mask = -1

        reader.beginObject()

        // Only icon_type clears a bit, so a mask of -5 means icon_type was read and iconType is
        // non-null. A missing type or value throws on either path.
        fun construct(): RewardEntity = if (mask == -5) RewardEntity(
            type ?: throw Util.missingProperty(
                "type", "type", reader
            ),
            value ?: throw Util.missingProperty(
                "value__", "value", reader
            ),
            iconType as String
        )
        else {
            // Otherwise the mask is still -1 and iconType is null, so the set bit 2 makes the
            // synthetic constructor apply the default.
            localConstructorRef ?: RewardEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { localConstructorRef = it; constructorRef = it }
            // The arguments are the three fields, then the mask, then null for the marker
            // parameter.
            localConstructorRef!!.newInstance(
                type ?: throw Util.missingProperty(
                    "type", "type", reader
                ),
                value ?: throw Util.missingProperty(
                    "value__", "value", reader
                ),
                iconType,
                mask,
                null
            )
        }

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; a repeated key overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__", "value", reader
                    )

                2 -> {
                    iconType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "iconType", "icon_type", reader
                        )
                    // 4.inv() clears bit 2, so -1 and 4.inv() gives -5, the value construct tests.
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown keys are consumed along with their values, so parsing continues past
                    // them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return construct()
    }

    /** Writes a non-null [RewardEntity] as a JSON object. */
    override fun toJson(writer: JsonWriter, value: RewardEntity?) {
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value!!.type)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("icon_type")
        // icon_type is written even when it holds its default, so reading this output back takes
        // the direct-constructor path.
        stringAdapter.toJson(writer, value.iconType)
        writer.endObject()
    }

    /** Returns a string representation of this adapter. */
    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("RewardEntity")
            .append(')').toString()
    }
}
