/*
 * Maps TournamentPrizeGroup to and from a JSON object with six keys. fromJson walks the keys in
 * any order and routes each one, by its index in options, to one of four Moshi adapters. The Int
 * adapter serves both presentationCaptionId and conditionType. The four non-null fields throw when
 * null or missing, while the two rank bounds stay null when absent or null. toJson writes all six
 * keys in declaration order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TournamentPrizeGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TournamentPrizeGroup>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson, so inserting a key shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id",
      "presentation_caption_id", "prizes", "condition_type", "condition_rank_from",
      "condition_rank_to")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the two required integer fields, presentation_caption_id and condition_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "presentationCaptionId")

  private val prizesAdapter: JsonAdapter<List<TournamentResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TournamentResource::class.java),
      emptySet(), "prizes")

  /**
   * Uses the boxed Integer type, so a JSON null for either rank bound is read as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "conditionRankFrom")

  /**
   * 42 = 21 + 20 + 1, the length of "GeneratedJsonAdapter(TournamentPrizeGroup)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TournamentPrizeGroup").append(')') }

  override fun fromJson(reader: JsonReader): TournamentPrizeGroup {
    var id: String? = null
    var presentationCaptionId: Int? = null
    var prizes: List<TournamentResource>? = null
    var conditionType: Int? = null
    var conditionRankFrom: Int? = null
    var conditionRankTo: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "group_id", reader)
        }
        1 -> {
          presentationCaptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presentationCaptionId", "presentation_caption_id", reader)
        }
        2 -> {
          prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes", "prizes",
              reader)
        }
        3 -> {
          conditionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionType",
              "condition_type", reader)
        }
        // There is no null check here: a missing or null condition_rank_from leaves
        // conditionRankFrom null, and a later duplicate key overwrites an earlier one.
        4 -> {
          conditionRankFrom = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          conditionRankTo = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"group_id":"g","presentation_caption_id":1,"prizes":[],"condition_type":2}
    // builds a group with both rank bounds null, while dropping "prizes" makes missingProperty
    // throw.
    return TournamentPrizeGroup(
        id = id ?: throw Util.missingProperty("id", "group_id", reader),
        presentationCaptionId = presentationCaptionId ?: throw Util.missingProperty(
            "presentationCaptionId", "presentation_caption_id", reader),
        prizes = prizes ?: throw Util.missingProperty("prizes", "prizes", reader),
        conditionType = conditionType ?: throw Util.missingProperty("conditionType",
            "condition_type", reader),
        conditionRankFrom = conditionRankFrom,
        conditionRankTo = conditionRankTo
    )
  }

  override fun toJson(writer: JsonWriter, value: TournamentPrizeGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    idAdapter.toJson(writer, value.id)
    writer.name("presentation_caption_id")
    intAdapter.toJson(writer, value.presentationCaptionId)
    writer.name("prizes")
    prizesAdapter.toJson(writer, value.prizes)
    writer.name("condition_type")
    intAdapter.toJson(writer, value.conditionType)
    writer.name("condition_rank_from")
    // When the bound is null, Moshi's JsonWriter either writes null or drops the key, depending on
    // its serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.conditionRankFrom)
    writer.name("condition_rank_to")
    nullableIntAdapter.toJson(writer, value.conditionRankTo)
    writer.endObject()
  }
}
