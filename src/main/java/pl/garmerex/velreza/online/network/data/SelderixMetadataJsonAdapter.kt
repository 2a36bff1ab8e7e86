/*
 * Reads and writes SelderixMetadata as a JSON object with snake_case keys, handing each value to a
 * per-field Moshi adapter built once from the Moshi instance passed in. fromJson matches keys
 * against the shared options table, whose index order from 0 to 4 must line up with the branches
 * of its when, and it skips unknown keys. Every field except championships is required: a JSON
 * null or a missing key raises an error that names both the Kotlin property and the JSON key.
 * toJson writes all five keys in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SelderixMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelderixMetadata>() {

  /**
   * Values are gathered into nullable locals first so presence can be checked after the whole
   * object is read; if a key repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader): SelderixMetadata {
    reader.beginObject()
    var minLogicVersion: Int? = null
    var championships: List<String>? = null
    var gameInfo: GameInfo? = null
    var fees: List<TournamentFee>? = null
    var prizeGroups: List<TournamentPrizeGroup>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key only fails after
        // endObject, when the result is built.
        0 -> minLogicVersion = minLogicVersionAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("minLogicVersion", "min_logic_version", reader)
        // championships has no null check, so a JSON null or a missing key leaves it null.
        1 -> championships = championshipsAdapter.fromJson(reader)
        2 -> gameInfo = gameInfoAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("gameInfo", "game", reader)
        3 -> fees = feesAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("fees", "fees", reader)
        4 -> prizeGroups = prizeGroupsAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("prizeGroups", "prize_groups", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return SelderixMetadata(
      minLogicVersion = minLogicVersion
        ?: throw Util.missingProperty("minLogicVersion", "min_logic_version", reader),
      championships = championships,
      gameInfo = gameInfo
        ?: throw Util.missingProperty("gameInfo", "game", reader),
      fees = fees
        ?: throw Util.missingProperty("fees", "fees", reader),
      prizeGroups = prizeGroups
        ?: throw Util.missingProperty("prizeGroups", "prize_groups", reader),
    )
  }

  /**
   * Null is rejected rather than written as JSON null; wrapping this adapter with nullSafe() is
   * what allows null values.
   */
  override fun toJson(writer: JsonWriter, value: SelderixMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_logic_version")
    minLogicVersionAdapter.toJson(writer, value.minLogicVersion)
    writer.name("championships")
    championshipsAdapter.toJson(writer, value.championships)
    writer.name("game")
    gameInfoAdapter.toJson(writer, value.gameInfo)
    writer.name("fees")
    feesAdapter.toJson(writer, value.fees)
    writer.name("prize_groups")
    prizeGroupsAdapter.toJson(writer, value.prizeGroups)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SelderixMetadata)"

  companion object {
    /**
     * The positions here are the indices selectName returns, so reordering these names changes
     * which branch reads which field.
     */
    private val options = JsonReader.Options.of(
      "min_logic_version",
      "championships",
      "game",
      "fees",
      "prize_groups",
    )
  }

  /**
   * These adapters are created when the instance is constructed, and the empty set means no
   * qualifier annotations apply.
   */
  private val minLogicVersionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(),"minLogicVersion")
  private val championshipsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(),"championships")
  private val gameInfoAdapter: JsonAdapter<GameInfo> = moshi.adapter(GameInfo::class.java, kotlin.collections.emptySet(),"gameInfo")
  private val feesAdapter: JsonAdapter<List<TournamentFee>> = moshi.adapter(Types.newParameterizedType(List::class.java, TournamentFee::class.java), kotlin.collections.emptySet(),"fees")
  private val prizeGroupsAdapter: JsonAdapter<List<TournamentPrizeGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java, TournamentPrizeGroup::class.java), kotlin.collections.emptySet(),"prizeGroups")
}
