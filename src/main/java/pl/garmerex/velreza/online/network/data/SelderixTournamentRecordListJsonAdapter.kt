/*
 * Converts SelderixTournamentRecordList to and from JSON with four keys, none of them required.
 * Both record arrays accept null or absence, and each cursor falls back to its data class default
 * when absent. A bitmask records which cursor keys appeared and chooses between the primary
 * constructor and the default-argument constructor. That constructor is found by reflection and
 * cached. toJson writes the four keys but not ownerRecordExist, which is recomputed whenever an
 * instance is built.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelderixTournamentRecordListJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelderixTournamentRecordList>() {
  @Volatile
  private var constructorCache: Constructor<SelderixTournamentRecordList>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("records", "owner_records",
      "next_cursor", "prev_cursor")

  /**
   * One list adapter serves both records and owner_records.
   */
  private val recordsAdapter: JsonAdapter<List<SelderixLeaderboardRecord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SelderixLeaderboardRecord::class.java), emptySet(), "records")

  /**
   * Shared by next_cursor and prev_cursor.
   */
  private val nextCursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextCursor")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("SelderixTournamentRecordList").append(')')
  }

  override fun fromJson(reader: JsonReader): SelderixTournamentRecordList {
    // Bits 2 and 3 stand for nextCursor and prevCursor, the third and fourth constructor
    // parameters; a set bit means that parameter takes its default.
    var mask0 = -1
    var records: List<SelderixLeaderboardRecord>? = null
    var ownerRecords: List<SelderixLeaderboardRecord>? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent list and a JSON null both leave the list null, and no check follows.
        0 -> records = recordsAdapter.fromJson(reader)
        1 -> ownerRecords = recordsAdapter.fromJson(reader)
        2 -> {
          nextCursor = nextCursorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          prevCursor = nextCursorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both cursors read, -1 with bit 2 cleared gives 0xfffffffb, and clearing bit 3 then
    // gives 0xfffffff3, so the direct constructor runs. If only next_cursor came, mask0 stays
    // 0xfffffffb. The else branch then runs with bit 3 still set, and prevCursor gets its null
    // default.
    if (mask0 == 0xfffffff3.toInt()) {
      return SelderixTournamentRecordList(
          records = records,
          ownerRecords = ownerRecords,
          nextCursor = nextCursor,
          prevCursor = prevCursor
      )
    } else {
      // The parameter types must match the synthetic constructor: two Lists, two Strings, the int
      // mask and the marker. After the first lookup it is taken from the cache.
      val localConstructor: Constructor<SelderixTournamentRecordList> = this.constructorCache ?:
      SelderixTournamentRecordList::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it }
      return localConstructor.newInstance(records, ownerRecords, nextCursor, prevCursor, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SelderixTournamentRecordList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    recordsAdapter.toJson(writer, value_.records)
    writer.name("owner_records")
    recordsAdapter.toJson(writer, value_.ownerRecords)
    writer.name("next_cursor")
    nextCursorAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    nextCursorAdapter.toJson(writer, value_.prevCursor)
    writer.endObject()
  }
}
