/*
 * Converts LiveOpsEventDetailsRcEntity to and from a JSON object with one key, category_id, and
 * hands the integer itself to an Int adapter taken from the supplied Moshi. Reading matches names
 * against a prepared options table, skips unknown keys, and fails if category_id is null or
 * absent.
 */
package pl.garmerex.velreza.liveops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LiveOpsEventDetailsRcEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveOpsEventDetailsRcEntity>() {
  /**
   * Index 0 of this table is what selectName returns for category_id, and -1 means an unlisted
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "categoryId")

  override fun fromJson(reader: JsonReader): LiveOpsEventDetailsRcEntity {
    var categoryId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryId", "category_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The entity is built only after endObject, so a missing key is reported instead of defaulting
    // to zero; if the key repeats, the last value wins.
    return LiveOpsEventDetailsRcEntity(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveOpsEventDetailsRcEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LiveOpsEventDetailsRcEntity").append(')') }
}
