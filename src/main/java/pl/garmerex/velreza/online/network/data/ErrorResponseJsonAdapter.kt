/*
 * Maps the error reply object to ErrorResponse and back, passing the inner value to the Moshi
 * adapter for ApiError. Parsing skips any other keys and requires error to be present and
 * non-null, raising JsonDataException otherwise.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<ApiError> =
      moshi.adapter(ApiError::class.java, emptySet(), "error")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(")
    append("ErrorResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: ApiError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  /**
   * Null is refused here rather than written as JSON null, so callers that may hold null must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
