/*
 * Converts SelderixAuthentication to and from a JSON object with the keys token and refresh_token,
 * both required strings. Reading collects each matched key into a nullable local and skips
 * anything else. It throws if either value was null in the JSON or never appeared. Writing emits
 * both keys in that order through one shared String adapter.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelderixAuthenticationJsonAdapter(moshi: Moshi) : JsonAdapter<SelderixAuthentication>() {

    /**
     * Index 0 is token and index 1 is refresh_token, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "refresh_token"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun fromJson(reader: JsonReader): SelderixAuthentication {
        reader.beginObject()

        var token: String? = null
        var refreshToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )

                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token",
                    reader
                )

                -1 -> {
                    // Unknown keys and their values are skipped whole so reading continues at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"token":"t"} throws missingProperty, naming refreshToken and the JSON key
        // refresh_token.
        return SelderixAuthentication(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    /**
     * A null value is rejected; nullable output needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: SelderixAuthentication?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SelderixAuthentication"})"
    }
}
