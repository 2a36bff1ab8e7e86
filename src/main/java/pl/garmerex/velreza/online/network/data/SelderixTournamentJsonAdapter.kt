/*
 * Converts SelderixTournament to and from a JSON object with the eleven keys listed in options.
 * fromJson reads the object once and stores each matched value in a nullable local. It builds the
 * tournament only after endObject, so a missing required key is reported once the whole object has
 * been read. toJson always writes all eleven keys. Five delegate adapters, fetched once from the
 * Moshi instance given to the constructor, convert the individual values.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Reads and writes SelderixTournament. Every field except size and can_enter is required, and
 * unknown keys are skipped.
 */
class SelderixTournamentJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixTournament>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here must match
   * the 0 to 10 branches in fromJson; for example "metadata" at index 6 reaches the metadataJson
   * branch. A key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "size",
      "can_enter", "end_active", "next_reset", "metadata", "create_time", "start_time",
      "end_time", "start_active")

  /**
   * Shared by id and metadata, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "category")

  /**
   * The boxed Int type lets a JSON null for size be stored as null instead of failing.
   */
  private val sizeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "size")

  private val canEnterAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canEnter")

  /**
   * Shared by create_time, start_time and end_time; how a Date looks in JSON depends on the Date
   * adapter registered with the Moshi instance.
   */
  private val createTimeAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createTime")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SelderixTournament").append(')')
  }

  /**
   * If a key appears twice, the later value overwrites the earlier one. A required key holding
   * JSON null fails at once with unexpectedNull. A required key that is absent fails after the
   * loop with missingProperty. Both errors name the Kotlin property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): SelderixTournament {
    var id: String? = null
    var category: Long? = null
    var size: Int? = null
    var canEnter: Boolean? = null
    var endActive: Long? = null
    var nextReset: Long? = null
    var metadataJson: String? = null
    var createTime: Date? = null
    var startTime: Date? = null
    var endTime: Date? = null
    var startActive: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> category = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        // size and can_enter are optional: absent and null both leave them null.
        2 -> size = sizeAdapter.fromJson(reader)
        3 -> canEnter = canEnterAdapter.fromJson(reader)
        4 -> endActive = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endActive",
            "end_active", reader)
        5 -> nextReset = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextReset",
            "next_reset", reader)
        6 -> metadataJson = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadataJson",
            "metadata", reader)
        7 -> createTime = createTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "create_time", reader)
        8 -> startTime = createTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                "start_time", reader)
        9 -> endTime = createTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "end_time", reader)
        10 -> startActive = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startActive",
                "start_active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so when several required keys are missing, only the
    // first one in this list is reported.
    return SelderixTournament(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        size = size,
        canEnter = canEnter,
        endActive = endActive ?: throw Util.missingProperty("endActive", "end_active", reader),
        nextReset = nextReset ?: throw Util.missingProperty("nextReset", "next_reset", reader),
        metadataJson = metadataJson ?: throw Util.missingProperty("metadataJson", "metadata", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        startActive = startActive ?: throw Util.missingProperty("startActive", "start_active", reader),
    )
  }

  /**
   * Writes the keys in a fixed order, whatever order they were read in. A null size or canEnter
   * still goes through its boxed adapter. The writer's serializeNulls setting decides whether that
   * key is written with null or dropped.
   */
  override fun toJson(writer: JsonWriter, value_: SelderixTournament?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("category")
    longAdapter.toJson(writer, value_.category)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("can_enter")
    canEnterAdapter.toJson(writer, value_.canEnter)
    writer.name("end_active")
    longAdapter.toJson(writer, value_.endActive)
    writer.name("next_reset")
    longAdapter.toJson(writer, value_.nextReset)
    writer.name("metadata")
    idAdapter.toJson(writer, value_.metadataJson)
    writer.name("create_time")
    createTimeAdapter.toJson(writer, value_.createTime)
    writer.name("start_time")
    createTimeAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    createTimeAdapter.toJson(writer, value_.endTime)
    writer.name("start_active")
    longAdapter.toJson(writer, value_.startActive)
    writer.endObject()
  }
}
