/*
 * Converts PlayerExtrasEntity to and from a JSON object with optional "ratings" and "highlights"
 * keys. Reading stores whatever each nested adapter returns and never checks for null. Absent keys
 * stay null, so an empty object gives an entity with both fields null. Writing always emits both
 * keys, in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayerExtrasEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerExtrasEntity>() {

  private val options = JsonReader.Options.of("ratings", "highlights")

  /**
   * The parameterized List<RatingEntity> type makes Moshi supply a list adapter that reads a JSON
   * array element by element as RatingEntity.
   */
  private val ratingsAdapter = moshi.adapter<List<RatingEntity>?>(Types.newParameterizedType(List::class.java, RatingEntity::class.java), emptySet(), "ratings")
  private val highlightsAdapter = moshi.adapter<HighlightsEntity>(HighlightsEntity::class.java, emptySet(), "highlights")

  override fun toJson(writer: JsonWriter, value: PlayerExtrasEntity?) = writeExtras(writer, value)

  override fun fromJson(reader: JsonReader): PlayerExtrasEntity {
    var ratings: List<RatingEntity>? = null
    var highlights: HighlightsEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ratings = ratingsAdapter.fromJson(reader)
        }
        1 -> {
          highlights = highlightsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so the loop stays on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayerExtrasEntity(ratings, highlights)
  }

  fun writeExtras(writer: JsonWriter, entity: PlayerExtrasEntity?) {
    val value = entity ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value.ratings)
    writer.name("highlights")
    highlightsAdapter.toJson(writer, value.highlights)
    writer.endObject()
  }

  override fun toString(): String {
    // A capacity of 40 fits exactly: 21 characters of prefix, 18 of class name and the closing
    // parenthesis.
    return StringBuilder(40).append("GeneratedJsonAdapter(").append("PlayerExtrasEntity").append(')').toString()
  }
}
