/*
 * Reads and writes LiveStreamRcEntity as a JSON object with four required keys, borrowing String,
 * Date and details adapters from the Moshi passed in. fromJson stores each key it finds in a
 * nullable local, in any order, and skips unknown keys. It builds the entity only after the object
 * closes, so a missing key is reported at the end. toJson writes the keys back in a fixed order:
 * id, start_at, end_at, details.
 */
package pl.garmerex.velreza.online.livestream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.util.Date

class LiveStreamRcEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveStreamRcEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at", "end_at",
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One Date adapter serves both start_at and end_at, and construction fails unless the supplied
   * Moshi can produce an adapter for Date.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startAt")

  private val liveStreamDetailsRcEntityAdapter: JsonAdapter<LiveStreamDetailsRcEntity> =
      moshi.adapter(LiveStreamDetailsRcEntity::class.java, emptySet(), "details")

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LiveStreamRcEntity").append(')') }

  override fun fromJson(reader: JsonReader): LiveStreamRcEntity {
    var id: String? = null
    var startAt: Date? = null
    var endAt: Date? = null
    var details: LiveStreamDetailsRcEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> startAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
            "start_at", reader)
        2 -> endAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
            reader)
        3 -> details = liveStreamDetailsRcEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null value fails earlier, while reading, at that key's path. An absent key fails here,
    // after endObject, naming both the property and its JSON key.
    return LiveStreamRcEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveStreamRcEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("start_at")
    dateAdapter.toJson(writer, value_.startAt)
    writer.name("end_at")
    dateAdapter.toJson(writer, value_.endAt)
    writer.name("details")
    liveStreamDetailsRcEntityAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
