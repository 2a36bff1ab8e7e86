/*
 * Converts LiveStreamDetailsRcEntity to and from a JSON object with one required string key, url,
 * and hands the string value to the String adapter taken from the Moshi passed in. fromJson skips
 * any extra keys and fails on a missing or null url. toJson refuses a null entity.
 */
package pl.garmerex.velreza.online.livestream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LiveStreamDetailsRcEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveStreamDetailsRcEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LiveStreamDetailsRcEntity").append(')') }

  override fun fromJson(reader: JsonReader): LiveStreamDetailsRcEntity {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated url key overwrites the earlier value, while an explicit null throws at once.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveStreamDetailsRcEntity(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveStreamDetailsRcEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
