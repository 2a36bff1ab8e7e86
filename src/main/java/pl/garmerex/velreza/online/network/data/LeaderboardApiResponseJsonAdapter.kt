/*
 * Reads and writes LeaderboardApiResponse as a JSON object with keys "requested_rank" and "data",
 * skipping unknown keys. Each entry goes through Moshi's adapter for LeaderboardEntry, and the
 * data block goes through an adapter for the parameterized type Entries<LeaderboardEntry>.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaderboardApiResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LeaderboardApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requested_rank", "data")

  private val nullableLeaderboardEntryAdapter: JsonAdapter<LeaderboardEntry?> =
      moshi.adapter(LeaderboardEntry::class.java, emptySet(), "requestedRank")

  /**
   * Built with Types.newParameterizedType so Moshi looks up an adapter for Entries of
   * LeaderboardEntry rather than for raw Entries.
   */
  private val entriesOfLeaderboardEntryAdapter:
      JsonAdapter<Entries<LeaderboardEntry>> =
      moshi.adapter(Types.newParameterizedType(Entries::class.java,
      LeaderboardEntry::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(LeaderboardApiResponse)"

  override fun fromJson(reader: JsonReader): LeaderboardApiResponse {
    var requestedRank: LeaderboardEntry? = null
    var data: Entries<LeaderboardEntry>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `requestedRank`
          requestedRank = nullableLeaderboardEntryAdapter.fromJson(reader)
        }
        1 -> {
          // `data`
          data = entriesOfLeaderboardEntryAdapter.fromJson(reader) ?: throw
              // An explicit null here throws at once; an absent key is caught after the loop by
              // missingProperty.
              Util.unexpectedNull("data_", "data", reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaderboardApiResponse(
      requestedRank = requestedRank,
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, leaderboardApiResponse: LeaderboardApiResponse?) {
    if (leaderboardApiResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, including "requested_rank" when requestedRank is null.
    writer.beginObject()
    writer.name("requested_rank")
    nullableLeaderboardEntryAdapter.toJson(writer, leaderboardApiResponse.requestedRank)
    writer.name("data")
    entriesOfLeaderboardEntryAdapter.toJson(writer, leaderboardApiResponse.data)
    writer.endObject()
  }
}
