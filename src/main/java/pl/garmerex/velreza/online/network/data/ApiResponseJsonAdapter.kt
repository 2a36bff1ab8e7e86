/*
 * Reads and writes ApiResponse for any payload type by handing the data value to an adapter that
 * Moshi resolves for the concrete type argument. Other keys in the object are skipped, and data
 * must be present and non-null.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiResponse<T>>() {
    /**
     * types carries the resolved argument for T, for example [List<CountryRank>] for
     * ApiResponse<List<CountryRank>>. This check runs before dataAdapter's initializer indexes
     * types[0], so a wrong count fails with this message.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
                types.size
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null payload throws here, so T is never null in a parsed response.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiResponse" + ")"

}
