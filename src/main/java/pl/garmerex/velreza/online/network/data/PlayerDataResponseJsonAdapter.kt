/*
 * Converts PlayerDataResponse to and from a JSON object whose "data" and "included" keys are both
 * required. Reading walks the keys in any order and hands each value to the nested adapter. It
 * builds the response only after the object closes. Writing emits both keys in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerDataResponse>() {

  /**
   * selectName returns the index in this list: "data" is 0, "included" is 1, and any other key is
   * -1.
   */
  private val options = JsonReader.Options.of("data", "included")

  private val playerDataAdapter = moshi.adapter<PlayerEntity>(PlayerEntity::class.java, emptySet(), "playerData")
  private val extrasAdapter = moshi.adapter<PlayerExtrasEntity>(PlayerExtrasEntity::class.java, emptySet(), "extras")

  override fun toJson(writer: JsonWriter, value: PlayerDataResponse?) = writeResponse(writer, value)

  override fun fromJson(reader: JsonReader): PlayerDataResponse {
    var playerData: PlayerEntity? = null
    var extras: PlayerExtrasEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here, and a repeated key overwrites the earlier value.
          playerData = playerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerData", "data", reader)
        }
        1 -> {
          extras = extrasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras", "included", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here as a missing property.
    return PlayerDataResponse(playerData ?: throw Util.missingProperty("playerData", "data", reader), extras
        ?: throw Util.missingProperty("extras", "included", reader))
  }

  fun writeResponse(writer: JsonWriter, response: PlayerDataResponse?) {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() for that.
    val value = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    playerDataAdapter.toJson(writer, value.playerData)
    writer.name("included")
    extrasAdapter.toJson(writer, value.extras)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(40).append("GeneratedJsonAdapter(").append("PlayerDataResponse").append(')').toString()
  }
}
