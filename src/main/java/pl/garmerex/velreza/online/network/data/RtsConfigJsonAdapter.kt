/*
 * Converts RtsConfig to and from a JSON object with Moshi, and all five keys are required.
 * fromJson matches each key against the options table and stores its value in a nullable local. It
 * rejects an explicit null at once, and after the object closes it rejects any key that never
 * appeared. toJson writes the five keys in table order, using the same primitive adapters.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for RtsConfig.
 */
class RtsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RtsConfig>() {

    /**
     * Branch numbers in fromJson are positions in this list, so match_id is 0 and server_ssl is 4;
     * the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "match_id",
        "server_host",
        "server_port",
        "server_key",
        "server_ssl"
    )
    /**
     * One adapter serves match_id, server_host and server_key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "matchId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "port")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ssl")

    override fun fromJson(reader: JsonReader): RtsConfig {
        var matchId: String? = null
        var host: String? = null
        var port: Int? = null
        var serverKey: String? = null
        var ssl: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in the table, and any other result is its index; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    matchId = stringAdapter.fromJson(reader)
                    if (matchId == null) {
                        throw Util.unexpectedNull("matchId", "match_id", reader)
                    }
                }

                1 -> {
                    host = stringAdapter.fromJson(reader)
                    if (host == null) {
                        throw Util.unexpectedNull("host", "server_host", reader)
                    }
                }

                2 -> {
                    // A port that is not an integer within Int range fails inside the int adapter,
                    // before this null check is reached.
                    port = intAdapter.fromJson(reader)
                    if (port == null) {
                        throw Util.unexpectedNull("port", "server_port", reader)
                    }
                }

                3 -> {
                    serverKey = stringAdapter.fromJson(reader)
                    if (serverKey == null) {
                        throw Util.unexpectedNull("serverKey", "server_key", reader)
                    }
                }

                4 -> {
                    ssl = booleanAdapter.fromJson(reader)
                    if (ssl == null) {
                        throw Util.unexpectedNull("ssl", "server_ssl", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Reached only for keys missing from the object; for example
        // {"match_id":"m","server_host":"h","server_port":1,"server_key":"k"} fails further down,
        // on server_ssl.
        if (matchId == null) {
            throw Util.missingProperty("matchId", "match_id", reader)
        }
        if (host == null) {
            throw Util.missingProperty("host", "server_host", reader)
        }
        if (port == null) {
            throw Util.missingProperty("port", "server_port", reader)
        }
        if (serverKey == null) {
            throw Util.missingProperty("serverKey", "server_key", reader)
        }
        if (ssl == null) {
            throw Util.missingProperty("ssl", "server_ssl", reader)
        }

        return RtsConfig(
            matchId = matchId,
            host = host,
            port = port,
            serverKey = serverKey,
            ssl = ssl
        )
    }

    override fun toJson(writer: JsonWriter, config: RtsConfig?) {
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_id")
        stringAdapter.toJson(writer, config.matchId)
        writer.name("server_host")
        stringAdapter.toJson(writer, config.host)
        writer.name("server_port")
        intAdapter.toJson(writer, config.port)
        writer.name("server_key")
        stringAdapter.toJson(writer, config.serverKey)
        writer.name("server_ssl")
        booleanAdapter.toJson(writer, config.ssl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact length of GeneratedJsonAdapter(RtsConfig): 21 + 9 + 1
        // characters.
        val builder = StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("RtsConfig")
        builder.append(')')
        return builder.toString()
    }
}
