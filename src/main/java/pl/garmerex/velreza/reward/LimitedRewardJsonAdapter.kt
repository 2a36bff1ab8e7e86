/*
 * Reads and writes LimitedReward polymorphically. A "type" field in the JSON picks the subtype,
 * and the label "no_ads" maps to NoAds. The rest of the object is then handled by the subtype's
 * own adapter, which this adapter obtains from Moshi.
 */
package pl.garmerex.velreza.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class LimitedRewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LimitedReward>() {

    /**
     * Built once per adapter instance. The cast is needed because the factory's create returns an
     * adapter of unknown element type. A "type" label that is not registered makes reading fail,
     * since no default subtype is set.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate = PolymorphicJsonAdapterFactory.of(
        LimitedReward::class.java, "type"
    ).withSubtype(
        LimitedReward.NoAds::class.java,
        "no_ads"
    ).create(LimitedReward::class.java, setOf(), moshi) as JsonAdapter<LimitedReward>

    override fun fromJson(reader: JsonReader): LimitedReward? = delegate.fromJson(reader)
    override fun toJson(writer: JsonWriter, value: LimitedReward?) = delegate.toJson(writer, value)
}
