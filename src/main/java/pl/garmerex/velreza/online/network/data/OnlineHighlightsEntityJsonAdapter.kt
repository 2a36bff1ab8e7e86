/*
 * Reads and writes OnlineHighlightsEntity as a JSON object with one key, game, and hands the
 * nested value to a Moshi adapter for OnlineGameHighlightsEntity. While parsing, a bit mask
 * records which properties were seen. When game is present, the primary constructor is used.
 * Otherwise a constructor looked up by reflection, which takes the mask, fills in the Kotlin
 * default.
 */
package pl.garmerex.velreza.online.network.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnlineHighlightsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineHighlightsEntity>() {

    /**
     * In selectName results, index 0 is game and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game")

    private val gameAdapter: JsonAdapter<OnlineGameHighlightsEntity> =
        moshi.adapter(OnlineGameHighlightsEntity::class.java, emptySet(), "game")

    /** Constructor taking the defaults mask, looked up on first use when a property is missing. */
    @Volatile
    private var cachedConstructor: Constructor<OnlineHighlightsEntity>? = null

    override fun fromJson(reader: JsonReader): OnlineHighlightsEntity {
        var game: OnlineGameHighlightsEntity? = null
        // All bits set means every property still needs its default, and bit 0 stands for game.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for game throws here instead of falling back to the
                    // default.
                    game = gameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "game",
                        "game",
                        reader
                    )

                    // Clearing bit 0 turns -1 into -2, the value that means game was supplied.
                    mask1 = mask1 and (1.inv())
                }
            }
        }
        reader.endObject()
        return if (mask1 == -2) {
            OnlineHighlightsEntity(
                game = game as OnlineGameHighlightsEntity
            )
        } else {
            // For {} the mask stays -1 and game stays null, so the defaults constructor runs and
            // builds an empty OnlineGameHighlightsEntity.
            val localConstructor = cachedConstructor
            if (localConstructor == null) {
                val constructor =
                    OnlineHighlightsEntity::class.java.getDeclaredConstructor(
                        OnlineGameHighlightsEntity::class.java, Int::class.javaPrimitiveType
                        , Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                cachedConstructor = constructor
                constructor
            } else {
                localConstructor
            }.newInstance(
                game,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OnlineHighlightsEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("game")
        gameAdapter.toJson(writer, value.game)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OnlineHighlightsEntity").append(')')
    }
}
