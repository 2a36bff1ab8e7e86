/*
 * Converts LeaderboardDefinition to and from a JSON object with keys "id" and
 * "leaderboard_id_template", skipping other keys. Both properties are strings, so a single string
 * adapter serves both of them.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardDefinitionJsonAdapter(moshi: Moshi) :
  JsonAdapter<LeaderboardDefinition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "leaderboard_id_template")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(LeaderboardDefinition)"

  override fun fromJson(reader: JsonReader): LeaderboardDefinition {
    var id: String? = null
    var leaderboardIdTemplate: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "id" throws here; a missing "id" throws after the loop instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        // `leaderboardIdTemplate`
        1 ->
            leaderboardIdTemplate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("leaderboardIdTemplate",
                    "leaderboard_id_template", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required: if either key never appeared, missingProperty throws, naming
    // the Kotlin property and the JSON key.
    return LeaderboardDefinition(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      leaderboardIdTemplate = leaderboardIdTemplate ?: throw Util.missingProperty("leaderboardIdTemplate", "leaderboard_id_template", reader)
    )
  }

  override fun toJson(writer: JsonWriter, leaderboardDefinition: LeaderboardDefinition?) {
    if (leaderboardDefinition == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, "id" then "leaderboard_id_template", whatever order they
    // were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, leaderboardDefinition.id)
    writer.name("leaderboard_id_template")
    stringAdapter.toJson(writer, leaderboardDefinition.leaderboardIdTemplate)
    writer.endObject()
  }
}
