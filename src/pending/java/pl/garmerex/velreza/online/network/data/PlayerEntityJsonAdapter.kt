/*
 * Converts PlayerEntity to and from a JSON object with five required keys and an optional "vip".
 * Reading fills one nullable local per key and rejects JSON null for the required keys. A bit mask
 * records whether "vip" appeared. After the object closes, the normal constructor is called if
 * "vip" was present. Otherwise a reflective constructor is used, which lets the class fill in
 * vip's default. Writing emits all six keys in a fixed order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerEntity>() {

  /**
   * vip is index 5 here and also parameter 5 of the constructor, which is why its mask bit is
   * 0x20.
   */
  private val options = JsonReader.Options.of("uid", "selderix_id", "name", "avatar_id",
      "country_code", "vip")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "firebaseId")

  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      "avatarId")

  private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "vip")

  @Volatile private var constructorRef: Constructor<PlayerEntity>? = null

  override fun toJson(writer: JsonWriter, value: PlayerEntity?) = writeEntity(writer, value)

  override fun fromJson(reader: JsonReader): PlayerEntity {
    var firebaseId: String? = null
    var selderixId: String? = null
    var name: String? = null
    var avatarId: Int? = null
    var countryCode: String? = null
    var vip: Boolean? = null
    // All 32 bits are set (-1); a set bit tells the default-argument constructor to use that
    // parameter's default.
    var mask = (0).inv()

    return reader.run {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> firebaseId = this@PlayerEntityJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
              "firebaseId", "uid", this)
          1 -> selderixId = this@PlayerEntityJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
              "selderixId", "selderix_id", this)
          2 -> name = this@PlayerEntityJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
              "name", "name", this)
          3 -> {
            avatarId = this@PlayerEntityJsonAdapter.intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                "avatarId", "avatar_id", this)
          }
          4 -> countryCode = this@PlayerEntityJsonAdapter.stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
              "countryCode", "country_code", this)
          5 -> { // vip
            vip = this@PlayerEntityJsonAdapter.booleanAdapter.fromJson(this)
            // Clears bit 5: -1 and 0xffffffdf gives 0xffffffdf. This happens whatever the adapter
            // returns, so an explicit JSON null is passed on as null rather than replaced by the
            // default.
            mask = mask and 0xffffffdf.toInt()
          }
          -1 -> {
            skipName()
            skipValue()
          }
        }
      }

      endObject()
      // The mask only equals this value when vip appeared, since no other branch touches it, so
      // the plain constructor can take every argument directly.
      if (mask == 0xffffffdf.toInt()) {
        PlayerEntity(firebaseId ?: throw Util.missingProperty("firebaseId", "uid", this),
            selderixId ?: throw Util.missingProperty("selderixId", "selderix_id", this),
            name ?: throw Util.missingProperty("name", "name", this),
            avatarId ?: throw Util.missingProperty("avatarId", "avatar_id", this),
            countryCode
                ?: throw Util.missingProperty("countryCode", "country_code", this), vip)
      } else {
        // The lookup matches Kotlin's default-argument constructor: the six parameters, then the
        // int mask, then a DefaultConstructorMarker slot that receives null below.
        val localConstructor: Constructor<PlayerEntity> = this@PlayerEntityJsonAdapter.constructorRef
            ?: PlayerEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@PlayerEntityJsonAdapter.constructorRef = it
            }
        // Required fields are still checked here. vip is passed as null with its mask bit still
        // set, so the class default replaces it.
        localConstructor.newInstance(
            firebaseId ?: throw Util.missingProperty("firebaseId", "uid", reader), // 0
            selderixId ?: throw Util.missingProperty("selderixId", "selderix_id", reader), // 1
            name ?: throw Util.missingProperty("name", "name", reader), // 2
            avatarId ?: throw Util.missingProperty("avatarId", "avatar_id", reader), // 3
            countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            vip, mask, null)
      }
    }
  }

  fun writeEntity(writer: JsonWriter, entity: PlayerEntity?) {
    val value = entity ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.firebaseId)
    writer.name("selderix_id")
    stringAdapter.toJson(writer, value.selderixId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar_id")
    intAdapter.toJson(writer, value.avatarId)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("vip")
    // The vip key is always written, even when its value is null.
    booleanAdapter.toJson(writer, value.vip)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(34).append("GeneratedJsonAdapter(").append("PlayerEntity").append(')').toString()
  }
}
