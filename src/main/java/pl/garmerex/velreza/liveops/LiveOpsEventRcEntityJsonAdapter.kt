/*
 * Converts LiveOpsEventRcEntity to and from a JSON object with keys id, start_at, end_at, type and
 * details. Each field goes through an adapter looked up once from the supplied Moshi at
 * construction: a String adapter shared by id and type, a Date adapter shared by both timestamps,
 * and the nested details adapter. Reading accepts keys in any order, skips unknown ones, and
 * rejects null or missing values. Writing emits all five keys in a fixed order.
 */
package pl.garmerex.velreza.liveops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("unused")
class LiveOpsEventRcEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveOpsEventRcEntity>() {
  /**
   * Positions here are the indices selectName returns in fromJson, so reordering the names means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at", "end_at", "type",
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The timestamp text format is set by whichever adapter the Moshi instance supplies for Date.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startAt")

  private val detailsAdapter: JsonAdapter<LiveOpsEventDetailsRcEntity> =
      moshi.adapter(LiveOpsEventDetailsRcEntity::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): LiveOpsEventRcEntity {
    var id: String? = null
    var startAt: Date? = null
    var endAt: Date? = null
    var type: String? = null
    var details: LiveOpsEventDetailsRcEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          startAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "start_at",
              reader)
        }
        2 -> {
          endAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at", reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked only after the whole object is read, so keys may arrive in any order;
    // if one appears twice, the later value wins.
    return LiveOpsEventRcEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveOpsEventRcEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed here, whatever order the input used.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("start_at")
    dateAdapter.toJson(writer, value_.startAt)
    writer.name("end_at")
    dateAdapter.toJson(writer, value_.endAt)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LiveOpsEventRcEntity").append(')') }
}
