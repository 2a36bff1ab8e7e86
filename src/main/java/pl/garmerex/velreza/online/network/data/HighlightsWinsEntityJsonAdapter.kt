/*
 * Converts HighlightsWinsEntity to and from a JSON object with keys "rule" and "value", ignoring
 * any other keys. fromJson records in a bit mask which keys it has seen. When both keys appear, it
 * calls the primary constructor directly. Otherwise it passes the mask to Kotlin's defaults
 * constructor, so absent properties take their declared defaults. An explicit JSON null for either
 * key throws instead of falling back to a default.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighlightsWinsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightsWinsEntity>() {
  /**
   * Index order matches the when branches in fromJson: 0 is "rule" and 1 is "value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rule", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "rulesNotation")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "value")

  // Synthetic constructor that fills in defaults for the properties missing from the JSON
  @Volatile
  private var constructorRef: Constructor<HighlightsWinsEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HighlightsWinsEntity)"

  override fun fromJson(reader: JsonReader): HighlightsWinsEntity {
    var value_: Int? = 0
    reader.beginObject()
    var rulesNotation: String? = null
    // All bits start set and each key read clears its own bit, so a bit still set means that
    // property was absent.
    var _flag_bits: Int = -1
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `rulesNotation`
          rulesNotation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rulesNotation", "rule", reader)
          _flag_bits = _flag_bits and 0b1.inv()
        }
        1 -> {
          // `value_`, field flag `0b10`
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          _flag_bits = _flag_bits and 0b10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read, so the defaults constructor is not needed.
    if (_flag_bits == 0b11.inv()) {
      return HighlightsWinsEntity(
        rulesNotation = rulesNotation as String,
        value = value_ as Int
      )
    }
    // The constructor is looked up once by reflection and cached in constructorRef; concurrent
    // first calls may each do the lookup.
    val localConstructor: Constructor<HighlightsWinsEntity> = this.constructorRef
        ?: HighlightsWinsEntity::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: for {"value": 5} bit 0 stays set, so the null rulesNotation is replaced by the
    // default empty string and value becomes 5.
    return localConstructor.newInstance(
      rulesNotation,
      value_,
      _flag_bits,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HighlightsWinsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rule")
    stringAdapter.toJson(writer, value_.rulesNotation)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
