/*
 * Reads and writes Entries<T> for any element type T, which is taken from the type arguments Moshi
 * passes at construction. That element type is turned into a List<T> adapter once, and fromJson
 * and toJson both hand the entries value to it, while any other key is skipped. A missing or null
 * entries key fails, while an empty array gives an empty list.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class EntriesJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<Entries<T>>() {
  init {
    // For Entries<CountryRank> the array is [CountryRank]; any other count throws
    // IllegalArgumentException before types[0] is read below.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val entriesAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "entries")

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(")
    append("Entries")
    append(')')
  }

  override fun fromJson(reader: JsonReader): Entries<T> {
    var entries: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
            "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Entries(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Entries<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    entriesAdapter.toJson(writer, value.entries)
    writer.endObject()
  }
}
