/*
 * Converts GameSave to and from a JSON object with five named fields. While reading, it records in
 * a bitmask which fields appeared. When all five are present, the data class constructor is called
 * directly. Otherwise a reflectively found defaults constructor receives the mask and fills in
 * GameSave's declared defaults for the missing fields. Writing always emits all five fields.
 */
package pl.garmerex.velreza.save

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class GameSaveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameSave>() {

  /**
   * selectName returns the position in this list, from 0 for fen to 4 for duration, and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fen", "len", "playerColor", "opponentType",
      "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fen")

  private val charAdapter: JsonAdapter<Char> = moshi.adapter(Char::class.java, emptySet(), "playerColor")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "duration")

  @Volatile
  private var constructorRef: Constructor<GameSave>? = null

  override fun fromJson(reader: JsonReader): GameSave {
    var fen: String? = null
    var len: String? = null
    // The starting values of playerColor and duration are ignored while their mask bits stay set,
    // because the defaults constructor then uses the declared defaults.
    var playerColor: Char? = '\u0000'
    var opponentType: String? = null
    var duration: Long? = 0L
    // Each cleared bit marks a parameter that was read and must not take its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice is read twice, and the later value wins; its mask bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          fen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fen", "fen", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          len = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("len", "len", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          playerColor = charAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerColor",
              "playerColor", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          opponentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opponentType",
              "opponentType", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing the five low bits 0x1 through 0x10 leaves binary ...11100000,
    // which is -32. This holds only when every field was read.
    if (mask0 == -32) {
      // All parameters were read, so the constructor can be called directly
      return GameSave(fen = fen as String, len = len as String, playerColor = playerColor as Char, opponentType =
          opponentType as String, duration = duration as Long)
    }
    // Some parameters are missing; let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<GameSave> = this.constructorRef ?: GameSave::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Char::class.javaPrimitiveType, String::class.java,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // The mask tells the Kotlin defaults constructor which arguments to replace. For example, if
    // only fen was read, mask0 is -2, so len, playerColor, opponentType and duration take their
    // declared defaults.
    return localConstructor.newInstance(
        fen,
        len,
        playerColor,
        opponentType,
        duration,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe; every field is written,
   * including any still at its default.
   */
  override fun toJson(writer: JsonWriter, value: GameSave?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fen")
    stringAdapter.toJson(writer, value.fen)
    writer.name("len")
    stringAdapter.toJson(writer, value.len)
    writer.name("playerColor")
    charAdapter.toJson(writer, value.playerColor)
    writer.name("opponentType")
    stringAdapter.toJson(writer, value.opponentType)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GameSave").append(')')
  }
}
