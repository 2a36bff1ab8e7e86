/*
 * Converts SelderixTournamentList to and from JSON with the keys tournaments and cursor. fromJson
 * requires a non-null tournaments array and passes each element to the SelderixTournament adapter
 * from Moshi. A bitmask tracks whether cursor was present, so an absent cursor takes the data
 * class default. toJson writes both keys.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelderixTournamentListJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixTournamentList>() {
  @Volatile
  private var constructorCache: Constructor<SelderixTournamentList>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("tournaments", "cursor")

  private val tournamentsAdapter: JsonAdapter<List<SelderixTournament>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelderixTournament::class.java),
      emptySet(), "tournaments")

  private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SelderixTournamentList").append(')')
  }

  override fun fromJson(reader: JsonReader): SelderixTournamentList {
    var tournaments: List<SelderixTournament>? = null
    var cursor: String? = null
    // Bit 1 stands for cursor, the constructor's second parameter, and a set bit means that
    // parameter takes its default. Starting from -1, every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tournaments = tournamentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tournaments",
            "tournaments", reader)
        1 -> {
          cursor = cursorAdapter.fromJson(reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd. This marks cursor as supplied even
          // when its value was JSON null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when cursor was read, so the primary constructor receives every argument directly.
    if (mask0 == 0xfffffffd.toInt()) {
      return SelderixTournamentList(
          tournaments = tournaments ?: throw Util.missingProperty("tournaments", "tournaments",
              reader),
          cursor = cursor
      )
    } else {
      // Reached when cursor was absent. Kotlin's synthetic constructor takes the normal arguments
      // plus the mask and a marker, and uses the default for each parameter whose bit is set. Here
      // that gives the null cursor default.
      val localConstructor: Constructor<SelderixTournamentList> = this.constructorCache ?:
      SelderixTournamentList::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(tournaments ?: throw Util.missingProperty("tournaments",
          "tournaments", reader), cursor, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SelderixTournamentList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tournaments")
    tournamentsAdapter.toJson(writer, value_.tournaments)
    writer.name("cursor")
    cursorAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
