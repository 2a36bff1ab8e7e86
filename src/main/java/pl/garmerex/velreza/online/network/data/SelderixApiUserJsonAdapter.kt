/*
 * Decodes and encodes SelderixApiUser, where only id is required and the four other strings may be
 * absent. fromJson records in a bit mask which optional keys appeared. When all four appeared it
 * calls the primary constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, so absent fields take their declared defaults. That constructor
 * is looked up once and cached in a shared field. toJson always writes all five keys, nulls
 * included.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelderixApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixApiUser>() {

    private val options = JsonReader.Options.of("id", "username", "display_name", "metadata", "location")
    private val stringAdapter = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "username")
    /**
     * Marked volatile so a constructor cached by one thread is seen by other threads. A race can
     * at most repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SelderixApiUser>? = null

    override fun fromJson(reader: JsonReader): SelderixApiUser {
        var id: String? = null
        var username: String? = null
        var displayName: String? = null
        var metadata: String? = null
        var location: String? = null
        // Starts with every bit set. Bits 1 to 4 are cleared as username, display_name, metadata
        // and location are read, and a bit left set tells the synthetic constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed rather than the default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    metadata = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4, 8 and 16 cleared is -31, which means all four optional keys were
        // present. For example, JSON with only id and username gives -1 and not 2 = -3, so the
        // reflective path runs.
        return if (mask == -31) {
            SelderixApiUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                username = username,
                displayName = displayName,
                metadata = metadata,
                location = location
            )
        } else {
            val constructor = constructorRef ?: SelderixApiUser::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                username,
                displayName,
                metadata,
                location,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SelderixApiUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value.metadata)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SelderixApiUser").append(')')
        }
    }
}
