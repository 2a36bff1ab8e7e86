/*
 * Converts ShopNewContent to and from a JSON object with Moshi, in the same way as the seen-tabs
 * adapter but with the key new_tab_indexes. Unknown keys are skipped together with their values,
 * so extra fields in the input are ignored.
 */
package pl.garmerex.velreza.ui.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ShopNewContentJsonAdapter(moshi: Moshi) : JsonAdapter<ShopNewContent>() {
  private val options: JsonReader.Options

  private val intAdapter: JsonAdapter<Int>

  private val listAdapter: JsonAdapter<List<Int>>

  init {
    // selectName maps version to 0 and new_tab_indexes to 1; any name outside this list gives -1.
    this.options = JsonReader.Options.of("version", "new_tab_indexes")
    this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "version")
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "newTabIndexes")
  }

  override fun fromJson(reader: JsonReader): ShopNewContent {
    var version: Int? = null
    var newTabIndexes: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key is rejected at once instead of being treated as absent.
        0 -> version = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("version", "version", reader)
        1 -> newTabIndexes = listAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("newTabIndexes", "new_tab_indexes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: if either key never appeared, missingProperty reports both its
    // Kotlin and its JSON name.
    return ShopNewContent(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        newTabIndexes = newTabIndexes
            ?: throw Util.missingProperty("newTabIndexes", "new_tab_indexes", reader)
    )
  }

    override fun toJson(writer: JsonWriter, value_: ShopNewContent?) {
        // Null can only be written through a nullSafe wrapper; this adapter throws for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order, version first, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("new_tab_indexes")
        listAdapter.toJson(writer, value_.newTabIndexes)
        writer.endObject()
  }

  override fun toString(): String {
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("ShopNewContent").append(')')
    }
  }
}
