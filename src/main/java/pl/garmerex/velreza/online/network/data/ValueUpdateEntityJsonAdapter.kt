/*
 * Converts ValueUpdateEntity to and from JSON with Moshi and keeps the zero defaults of the data
 * class for absent keys. fromJson reads the two Int keys and records in a bit mask which ones
 * appeared. It then picks either the plain constructor or the synthetic defaults constructor,
 * which is looked up by reflection once and cached.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValueUpdateEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueUpdateEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_value",
        "value_change",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "currentValue",
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; it stays null
     * until a key is first missing.
     */
    @Volatile
    private var constructorRef: Constructor<ValueUpdateEntity>? = null

    override fun fromJson(reader: JsonReader): ValueUpdateEntity {
        // Starting at 0 keeps the later casts to Int from failing, and while a default bit is
        // still set the constructor replaces these values anyway.
        var currentValue: Int? = 0
        var valueChange: Int? = 0
        // Each set bit marks a parameter still left at its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to zero; only a missing key uses
                    // the default.
                    currentValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currentValue",
                            "current_value",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    valueChange = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "valueChange",
                            "value_change",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, so this branch runs only when both keys were
        // present.
        if (mask0 == -4) {
            return ValueUpdateEntity(
                currentValue = currentValue as Int,
                valueChange = valueChange as Int,
            )
        } else {
            val localConstructor: Constructor<ValueUpdateEntity> = this.constructorRef ?: ValueUpdateEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only value_change is given, mask0 ends at -3 with bit 0 still set, so
            // the defaults constructor supplies currentValue = 0; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                currentValue,
                valueChange,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValueUpdateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_value")
        intAdapter.toJson(writer, value_.currentValue)
        writer.name("value_change")
        intAdapter.toJson(writer, value_.valueChange)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(ValueUpdateEntity).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ValueUpdateEntity").append(')')
    }
}
