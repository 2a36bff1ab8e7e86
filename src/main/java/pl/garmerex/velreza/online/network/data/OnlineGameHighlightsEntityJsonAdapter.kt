/*
 * Reads and writes OnlineGameHighlightsEntity as a JSON object holding one list under wins.
 * Because winsByRules has a default, reading tracks in a bit mask whether wins was present. If it
 * was, reading calls the plain constructor; otherwise it falls back to a reflective constructor
 * that applies the default. That constructor is cached in a volatile field after the first lookup.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnlineGameHighlightsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnlineGameHighlightsEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "wins"
    )

    private val winsAdapter = moshi.adapter<List<HighlightsWinsEntity>>(
        Types.newParameterizedType(
            List::class.java,
            HighlightsWinsEntity::class.java
        ),
        emptySet(),
        "winsByRules"
    )

    override fun fromJson(reader: JsonReader): OnlineGameHighlightsEntity {
        reader.beginObject()
        var winsByRules: List<HighlightsWinsEntity>? = null
        // All bits set means every defaulted parameter is still unsupplied; bit 0 stands for
        // winsByRules.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    winsByRules = winsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "winsByRules",
                        "wins",
                        reader
                    )
                    // Clearing bit 0 turns -1 into 0xfffffffe, marking winsByRules as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Trace: with wins present, mask0 equals 0xfffffffe and the list is non-null, so the cast
        // holds. With {}, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OnlineGameHighlightsEntity(winsByRules = winsByRules as List<HighlightsWinsEntity>)
        } else {
            // This constructor takes the values, the mask and a marker. A set bit tells Kotlin to
            // use that parameter's default, here emptyList(), and ignore the null passed in.
            val constructor = this.constructorRef
                ?: OnlineGameHighlightsEntity::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructor.newInstance(winsByRules, mask0, null)
        }
    }

    /**
     * Concurrent first calls may each look up the constructor, but they find equivalent ones, so
     * whichever write lands last serves the same purpose.
     */
    @Volatile
    private var constructorRef: Constructor<OnlineGameHighlightsEntity>? = null

    /**
     * Unlike reading, writing always emits wins, even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value: OnlineGameHighlightsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wins")
        winsAdapter.toJson(writer, value.winsByRules)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OnlineGameHighlightsEntity"})"
    }
}
