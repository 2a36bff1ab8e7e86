/*
 * Converts SelderixLeaderboardRecord to and from a JSON object with five keys. Reading fills
 * nullable locals in any key order and skips unknown keys. Only after the object ends does it
 * check that the two required ids were present. One string adapter serves both required ids and
 * another serves both optional strings, because an adapter depends on the type, not on the field.
 * Writing passes all five fields in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelderixLeaderboardRecordJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixLeaderboardRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_id", "owner_id",
      "rank", "num_score", "score")

  private val nonNullStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "leaderboardId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rank")

  /**
   * javaObjectType selects the boxed Integer, so a JSON null reads as null instead of failing the
   * way the primitive int adapter does.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numScore")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SelderixLeaderboardRecord").append(')')
  }

  override fun fromJson(reader: JsonReader): SelderixLeaderboardRecord {
    var leaderboardId: String? = null
    var ownerId: String? = null
    var rank: String? = null
    var numScore: Int? = null
    var score: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either required id fails at once, and the error message names both
        // the Kotlin property and the JSON key.
        0 -> leaderboardId = nonNullStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leaderboardId", "leaderboard_id", reader)
        1 -> ownerId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "owner_id", reader)
        // An optional field given JSON null just leaves its local null, the same result as an
        // absent key.
        2 -> rank = nullableStringAdapter.fromJson(reader)
        3 -> numScore = nullableIntAdapter.fromJson(reader)
        4 -> score = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = SelderixLeaderboardRecord(
        leaderboardId = leaderboardId ?: throw Util.missingProperty("leaderboardId",
            "leaderboard_id", reader),
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "owner_id", reader),
        rank = rank,
        numScore = numScore,
        score = score
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: SelderixLeaderboardRecord?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leaderboard_id")
    nonNullStringAdapter.toJson(writer, value.leaderboardId)
    writer.name("owner_id")
    nonNullStringAdapter.toJson(writer, value.ownerId)
    writer.name("rank")
    // A null optional value is handed to the writer, and whether it appears in the output depends
    // on the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value.rank)
    writer.name("num_score")
    nullableIntAdapter.toJson(writer, value.numScore)
    writer.name("score")
    nullableStringAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
