/*
 * Serializes TournamentProgressEntity as a JSON object with "leaderboard_position" and "score",
 * each holding a ValueUpdateEntity. One Moshi adapter, obtained at construction, handles both
 * values. fromJson takes the keys in any order, skips unknown ones, and throws if either value is
 * null or missing. toJson writes the position first, then the score.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TournamentProgressEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TournamentProgressEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_position", "score")

  /**
   * Shared by both fields, because they have the same type, ValueUpdateEntity.
   */
  private val valueUpdateEntityAdapter: JsonAdapter<ValueUpdateEntity> =
      moshi.adapter(ValueUpdateEntity::class.java, emptySet(), "leaderBoardPosition")

  /**
   * 46 = 21 + 24 + 1, the length of "GeneratedJsonAdapter(TournamentProgressEntity)".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TournamentProgressEntity").append(')') }

  override fun fromJson(reader: JsonReader): TournamentProgressEntity {
    var leaderBoardPosition: ValueUpdateEntity? = null
    var score: ValueUpdateEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          leaderBoardPosition = valueUpdateEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("leaderBoardPosition", "leaderboard_position", reader)
        }
        1 -> {
          score = valueUpdateEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
              "score", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only "score" reaches this point with leaderBoardPosition
    // still null, so missingProperty throws for leaderboard_position.
    return TournamentProgressEntity(
        leaderBoardPosition = leaderBoardPosition ?: throw Util.missingProperty("leaderBoardPosition",
            "leaderboard_position", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TournamentProgressEntity?) {
    // A null value is rejected up front; a nullable slot needs the nullSafe() wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leaderboard_position")
    valueUpdateEntityAdapter.toJson(writer, value.leaderBoardPosition)
    writer.name("score")
    valueUpdateEntityAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
