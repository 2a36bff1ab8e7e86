/*
 * Reads and writes PushMessage values by delegating to a Moshi polymorphic adapter, which picks
 * the concrete subtype from the JSON "type" label.
 */
package pl.garmerex.velreza.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class PushMessageJsonAdapter(moshi: Moshi): JsonAdapter<PushMessage>() {

    /**
     * An object labelled "gameplay/opponent-turn-clock-started" becomes OnlineTurnClockStarted. No
     * default is set, so any other label makes fromJson throw.
     */
    private val polymorphicAdapter: JsonAdapter<PushMessage> = PolymorphicJsonAdapterFactory
        .of(PushMessage::class.java, "type")
        .withSubtype(PushMessage.OnlineTurnClockStarted::class.java, "gameplay/opponent-turn-clock-started")
        .create(PushMessage::class.java, emptySet(), moshi) as JsonAdapter<PushMessage>

    override fun fromJson(reader: JsonReader): PushMessage? {
        return polymorphicAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: PushMessage?) {
        polymorphicAdapter.toJson(writer, value)
    }

}
