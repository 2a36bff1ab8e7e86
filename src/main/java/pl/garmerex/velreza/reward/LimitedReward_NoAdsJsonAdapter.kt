/*
 * Reads and writes LimitedReward.NoAds as a JSON object holding one integer field,
 * durationInHours. Reading walks the object's names and matches each against a prepared options
 * table. It skips unknown names and fails if the field is null or absent. Writing always emits
 * exactly that one field.
 */
package pl.garmerex.velreza.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitedReward_NoAdsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LimitedReward.NoAds>() {
  /**
   * selectName returns 0 for durationInHours, the position in this table, and -1 for any name not
   * listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("durationInHours")

  private val intAdapter: JsonAdapter<kotlin.Int> =
      moshi.adapter<kotlin.Int>(
          kotlin.Int::class.java,
          emptySet(), "durationInHours")

  override fun fromJson(reader: JsonReader): LimitedReward.NoAds {
    var durationInHours: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected at once rather than treated as a missing field.
        0 -> durationInHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationInHours",
            "durationInHours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, durationInHours is still null and reading fails; if the key
    // repeats, the last value read is kept.
    return LimitedReward.NoAds(
        durationInHours = durationInHours ?: throw Util.missingProperty("durationInHours", "durationInHours", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: LimitedReward.NoAds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationInHours")
    intAdapter.toJson(writer, value.durationInHours)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LimitedReward.NoAds").append(')')
  }
}
