/*
 * Converts RatingEntity to and from a JSON object whose "rating_id" string and "score" integer are
 * both required. Reading collects each value by key in any order and rejects JSON null for either
 * key. Only after the object closes does it check that both keys appeared. Writing emits both keys
 * in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RatingEntity>() {

  private val options = JsonReader.Options.of("rating_id", "score")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ratingId")
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "score")

  override fun toJson(writer: JsonWriter, value: RatingEntity?) = writeRating(writer, value)

  override fun fromJson(reader: JsonReader): RatingEntity {
    var ratingId: String? = null
    var score: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ratingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingId", "rating_id", reader)
        }
        1 -> {
          score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches here as a null local and fails as a missing property; unknown keys
    // were already skipped.
    return RatingEntity(ratingId ?: throw Util.missingProperty("ratingId", "rating_id", reader),
        score ?: throw Util.missingProperty("score", "score", reader))
  }

  fun writeRating(writer: JsonWriter, entity: RatingEntity?) {
    // Null input throws; wrap the adapter with nullSafe() to write JSON null.
    val value = entity ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("rating_id")
    stringAdapter.toJson(writer, value.ratingId)
    writer.name("score")
    intAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  override fun toString(): String {
    // A capacity of 34 is the exact length: 21 for the prefix, 12 for "RatingEntity" and 1 for
    // ')'.
    return StringBuilder(34).append("GeneratedJsonAdapter(").append("RatingEntity").append(')').toString()
  }
}
