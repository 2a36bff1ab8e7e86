/*
 * Reads and writes a CountryRank as a JSON object with the keys country_code, position, score and
 * room_id, and all four keys are required. fromJson walks the object one key at a time, matching
 * each name against a prebuilt options table and filling local nullable slots, and builds the
 * CountryRank only after the object closes. toJson writes the same four keys in a fixed order. Two
 * delegate adapters from the supplied Moshi serve every field: the String adapter handles country
 * code and room id, and the Int adapter handles position and score.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryRankJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryRank>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson; moving a key would send its value to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "country_code",
      "position",
      "score",
      "room_id"
  )

  private val countryCodeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val positionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(")
    append("CountryRank")
    append(')')
  }

  override fun fromJson(reader: JsonReader): CountryRank {
    var countryCode: String? = null
    var position: Int? = null
    var score: Int? = null
    var roomId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null fails at once through unexpectedNull; a key never seen leaves
      // its slot null and fails after endObject through missingProperty; both cases raise a
      // JsonDataException naming the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> countryCode =
            countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                "country_code", reader)
        1 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        2 -> score = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
            reader)
        3 -> roomId =
            countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "room_id",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryRank(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryRank?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    countryCodeAdapter.toJson(writer, value.countryCode)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("score")
    positionAdapter.toJson(writer, value.score)
    writer.name("room_id")
    countryCodeAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }
}
