/*
 * Converts SelderixApiUserMetadata to and from a JSON object with the keys fruid, avatar_id and
 * vip. Reading stores each value in a nullable local and builds the object only after the whole
 * JSON object has been read, so the keys can arrive in any order. Writing emits the three keys in
 * a fixed order. Each key is handled by its own per-field adapter, which is taken from the Moshi
 * instance once, at construction.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelderixApiUserMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixApiUserMetadata>() {
  /**
   * These indices must line up with the when branches in fromJson: 0 is fruid, 1 is avatar_id and
   * 2 is vip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fruid", "avatar_id", "vip")

  private val userIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val avatarIdAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "avatarId")

  private val isVipAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVip")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SelderixApiUserMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): SelderixApiUserMetadata {
    var userId: String? = null
    var avatarId: Int? = null
    var isVip: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails right here, before the missing-key check
        // further down.
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "fruid", reader)
        1 -> avatarId = avatarIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarId",
            "avatar_id", reader)
        2 -> isVip = isVipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip", "vip",
            reader)
        -1 -> {
          // An unknown key is dropped together with its whole value, even a nested object or
          // array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises the missing-property error. If
    // a key appears more than once, the last value read wins.
    var result = SelderixApiUserMetadata(
        userId = userId ?: throw Util.missingProperty("userId", "fruid", reader),
        avatarId = avatarId ?: throw Util.missingProperty("avatarId", "avatar_id", reader),
        isVip = isVip ?: throw Util.missingProperty("isVip", "vip", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: SelderixApiUserMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fruid")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("avatar_id")
    avatarIdAdapter.toJson(writer, value.avatarId)
    writer.name("vip")
    isVipAdapter.toJson(writer, value.isVip)
    writer.endObject()
  }
}
