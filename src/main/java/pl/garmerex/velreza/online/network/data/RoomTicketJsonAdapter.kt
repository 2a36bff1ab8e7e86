/*
 * Reads and writes RoomTicket as a JSON object with Moshi, mapping snake_case keys to its seven
 * properties. fromJson goes through the object key by key and matches each name against the
 * options table. It keeps each value in a nullable local, then checks that the four required ones
 * were present before it builds the ticket. Nested rts, client_capabilities and features objects
 * go to adapters that are fetched from the Moshi instance at construction. toJson writes the same
 * seven keys in table order.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for RoomTicket.
 */
class RoomTicketJsonAdapter(moshi: Moshi) : JsonAdapter<RoomTicket>() {

    /**
     * The position of each name here is its branch number in the when of fromJson, so reordering
     * the names without renumbering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticket_id",
        "room_id",
        "status",
        "game_id",
        "rts",
        "client_capabilities",
        "features"
    )

    /**
     * Shared by ticket_id and room_id, both of which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Typed nullable because game_id is optional and no null check follows its read.
     */
    private val gameIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gameId")

    private val rtsConfigAdapter: JsonAdapter<RtsConfig?> =
        moshi.adapter(RtsConfig::class.java, emptySet(), "rts")

    private val clientCapabilitiesAdapter: JsonAdapter<ClientFeatures> =
        moshi.adapter(ClientFeatures::class.java, emptySet(), "clientCapabilities")

    private val featuresAdapter: JsonAdapter<ClientFeatures?> =
        moshi.adapter(ClientFeatures::class.java, emptySet(), "features")

    override fun fromJson(reader: JsonReader): RoomTicket {
        var id: String? = null
        var roomId: String? = null
        var status: Int? = null
        var gameId: String? = null
        var rtsConfig: RtsConfig? = null
        var clientCapabilities: ClientFeatures? = null
        var features: ClientFeatures? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index of the current key, or -1 for a key not in the
            // table; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull; a
                    // key that is missing altogether is caught after the loop instead.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "ticket_id", reader)
                }

                1 -> {
                    roomId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roomId", "room_id", reader)
                }

                2 -> {
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                3 -> {
                    gameId = gameIdAdapter.fromJson(reader)
                }

                4 -> {
                    rtsConfig = rtsConfigAdapter.fromJson(reader)
                }

                5 -> {
                    clientCapabilities = clientCapabilitiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientCapabilities", "client_capabilities", reader)
                }

                6 -> {
                    features = featuresAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A required key that never appeared raises missingProperty, while gameId, rtsConfig and
        // features may stay null; for example {"ticket_id":"a","room_id":"b","status":1} fails
        // here on client_capabilities.
        if (id == null)
            throw Util.missingProperty("id", "ticket_id", reader)
        if (roomId == null)
            throw Util.missingProperty("roomId", "room_id", reader)
        if (status == null)
            throw Util.missingProperty("status", "status", reader)
        if (clientCapabilities == null)
            throw Util.missingProperty("clientCapabilities", "client_capabilities", reader)

        return RoomTicket(
            id = id,
            roomId = roomId,
            status = status,
            gameId = gameId,
            rts = rtsConfig,
            clientCapabilities = clientCapabilities,
            features = features
        )
    }

    override fun toJson(writer: JsonWriter, ticket: RoomTicket?) {
        if (ticket == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_id")
        stringAdapter.toJson(writer, ticket.id)
        writer.name("room_id")
        stringAdapter.toJson(writer, ticket.roomId)
        writer.name("status")
        intAdapter.toJson(writer, ticket.status)
        writer.name("game_id")
        gameIdAdapter.toJson(writer, ticket.gameId)
        writer.name("rts")
        rtsConfigAdapter.toJson(writer, ticket.rts)
        writer.name("client_capabilities")
        clientCapabilitiesAdapter.toJson(writer, ticket.clientCapabilities)
        writer.name("features")
        featuresAdapter.toJson(writer, ticket.features)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the exact length of GeneratedJsonAdapter(RoomTicket): 21 + 10 + 1
        // characters.
        val builder = StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("RoomTicket")
        builder.append(')')
        return builder.toString()
    }
}
