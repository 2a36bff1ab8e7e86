/*
 * Maps OnlineGroup to and from a JSON object with the required keys id, name and rooms. Reading
 * walks the object once, matching keys by index against options, skipping unknown keys and keeping
 * the last value of repeated ones. It builds the group only when all three keys were seen. Writing
 * emits the same three keys in a fixed order, handing the room list to a parameterized List<Room>
 * adapter.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnlineGroupJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineGroup>() {

    /**
     * Positions here are the branch numbers in fromJson: 0 is id, 1 is name and 2 is rooms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "rooms"
    )

    /**
     * Shared by id and name.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Types.newParameterizedType keeps the Room element type, so each item goes through Moshi's
     * adapter for Room rather than being read as a raw list.
     */
    private val roomsAdapter = moshi.adapter<List<Room>>(
        Types.newParameterizedType(List::class.java, Room::class.java),
        emptySet(),
        "rooms"
    )

    override fun fromJson(reader: JsonReader): OnlineGroup {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var rooms: List<Room>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                // An explicit null for rooms fails here, while an empty array is accepted and
                // yields an empty list.
                2 -> rooms = roomsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rooms",
                    "rooms",
                    reader
                )

                -1 -> {
                    // Unknown keys are dropped along with their full value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"id":"g1","rooms":[]} throws missingProperty for name, even though the other
        // two keys were read.
        return OnlineGroup(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            rooms = rooms ?: throw Util.missingProperty("rooms", "rooms", reader)
        )
    }

    /**
     * A null value is rejected; nullable output needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: OnlineGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("rooms")
        roomsAdapter.toJson(writer, value.rooms)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OnlineGroup"})"
    }
}
