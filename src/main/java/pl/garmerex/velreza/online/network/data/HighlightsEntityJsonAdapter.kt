/*
 * Converts HighlightsEntity to and from JSON for Moshi. Reading records in a bit mask which
 * properties appeared. If all of them did, it calls the primary constructor; otherwise it calls
 * the Kotlin default-argument constructor, found by reflection and cached, so missing properties
 * take their defaults. Writing always emits online.
 */
package pl.garmerex.velreza.online.network.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightsEntity>() {
    @Volatile
    private var constructorRef: Constructor<HighlightsEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("online")
    private val onlineAdapter: JsonAdapter<OnlineHighlightsEntity> = moshi.adapter(
        OnlineHighlightsEntity::class.java, setOf<Annotation>(), "online"
    )

    override fun fromJson(reader: JsonReader): HighlightsEntity {
        reader.beginObject()
        var online: OnlineHighlightsEntity? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    online = onlineAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("online", "online", reader)
                    // Clearing bit 0 turns -1 into -2, the all-read value tested below.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means online was assigned, so the cast succeeds and no reflection is
        // needed.
        if (mask == -2) {
            return HighlightsEntity(
                online = online as OnlineHighlightsEntity
            )
        }
        // Missing properties are filled in through the default-argument constructor.
        val localConstructor = this.constructorRef
            ?: HighlightsEntity::class.java.getDeclaredConstructor(
                OnlineHighlightsEntity::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: the JSON {} leaves mask at -1 and online null. Bit 0 is still set, which tells
        // the synthetic constructor to ignore the null and use OnlineHighlightsEntity().
        return localConstructor.newInstance(online, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HighlightsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("online")
        onlineAdapter.toJson(writer, value.online)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HighlightsEntity)"
}
