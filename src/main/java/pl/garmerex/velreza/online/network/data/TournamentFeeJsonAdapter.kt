/*
 * Converts TournamentFee to and from a JSON object with the keys "for" and "resources". Each value
 * is passed to a Moshi adapter that is built once in the constructor. fromJson collects both
 * fields in any order, skips unknown keys, and fails if either field is null or absent. toJson
 * writes them in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TournamentFeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TournamentFee>() {
  /**
   * Index order matters: selectName returns 0 for "for" and 1 for "resources", and these match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("for", "resources")

  private val feeForAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feeFor")

  private val resourcesAdapter: JsonAdapter<List<TournamentResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TournamentResource::class.java),
      emptySet(), "resources")

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(TournamentFee)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TournamentFee").append(')') }

  override fun fromJson(reader: JsonReader): TournamentFee {
    var feeFor: String? = null
    var resources: List<TournamentResource>? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value, because each branch simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feeFor = feeForAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeFor", "for",
              reader)
        }
        1 -> {
          resources = resourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resources",
              "resources", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its local null, so missingProperty throws; for example,
    // {"for":"x"} fails on "resources".
    return TournamentFee(
        feeFor = feeFor ?: throw Util.missingProperty("feeFor", "for", reader),
        resources = resources ?: throw Util.missingProperty("resources", "resources", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TournamentFee?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("for")
    feeForAdapter.toJson(writer, value.feeFor)
    writer.name("resources")
    resourcesAdapter.toJson(writer, value.resources)
    writer.endObject()
  }
}
