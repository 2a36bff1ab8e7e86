/*
 * Reads and writes TournamentGrantedPrizes as a JSON object. It maps "grant_id" to grantId and
 * "prizes" to a list of TournamentResource, using adapters obtained from Moshi at construction.
 * fromJson accepts the two keys in any order, ignores any others, and then requires both. toJson
 * emits grant_id before prizes.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TournamentGrantedPrizesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TournamentGrantedPrizes>() {
  /**
   * selectName maps "grant_id" to 0 and "prizes" to 1, so reordering these names requires
   * reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grant_id", "prizes")

  private val grantIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantId")

  private val prizesAdapter: JsonAdapter<List<TournamentResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TournamentResource::class.java),
      emptySet(), "prizes")

  /**
   * 45 is the exact length of "GeneratedJsonAdapter(TournamentGrantedPrizes)": 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TournamentGrantedPrizes").append(')') }

  override fun fromJson(reader: JsonReader): TournamentGrantedPrizes {
    var grantId: String? = null
    var prizes: List<TournamentResource>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          grantId = grantIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantId",
              "grant_id", reader)
        }
        1 -> {
          prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes", "prizes",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more keys, which leaves the reader just past
    // this object.
    reader.endObject()
    return TournamentGrantedPrizes(
        grantId = grantId ?: throw Util.missingProperty("grantId", "grant_id", reader),
        prizes = prizes ?: throw Util.missingProperty("prizes", "prizes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TournamentGrantedPrizes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_id")
    grantIdAdapter.toJson(writer, value.grantId)
    writer.name("prizes")
    prizesAdapter.toJson(writer, value.prizes)
    writer.endObject()
  }
}
