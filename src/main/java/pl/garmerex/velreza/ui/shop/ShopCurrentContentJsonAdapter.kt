/*
 * Converts ShopCurrentContent to and from a JSON object with Moshi. The constructor gets an Int
 * adapter and a List<Int> adapter from the given Moshi once, and both reading and writing pass
 * each field to them. Reading collects fields into nullable locals and builds the object only
 * after the whole JSON object is consumed, so key order in the input does not matter.
 */
package pl.garmerex.velreza.ui.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ShopCurrentContentJsonAdapter(moshi: Moshi) : JsonAdapter<ShopCurrentContent>() {
  private val options: JsonReader.Options

  private val intAdapter: JsonAdapter<Int>

  private val listAdapter: JsonAdapter<List<Int>>

  init {
    // The position in this list is what selectName returns: 0 for version, 1 for seen_tab_indexes,
    // and -1 for any other key.
    this.options = JsonReader.Options.of("version", "seen_tab_indexes")
    this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "version")
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "seenTabIndexes")
  }

  override fun fromJson(reader: JsonReader): ShopCurrentContent {
    // Null here means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var version: Int? = null
    var seenTabIndexes: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("version", "version", reader)
        1 -> seenTabIndexes = listAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("seenTabIndexes", "seen_tab_indexes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, unlike an explicit JSON null,
    // which already failed inside the loop with unexpectedNull.
    return ShopCurrentContent(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        seenTabIndexes = seenTabIndexes
            ?: throw Util.missingProperty("seenTabIndexes", "seen_tab_indexes", reader)
    )
  }

    override fun toJson(writer: JsonWriter, value_: ShopCurrentContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("seen_tab_indexes")
        listAdapter.toJson(writer, value_.seenTabIndexes)
        writer.endObject()
    }

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("ShopCurrentContent").append(')')
    }
  }
}
