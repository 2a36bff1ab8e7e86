/*
 * Converts ActiveLimitedReward to and from a JSON object with the keys activation_time_millis and
 * limited_reward, delegating each value to an adapter obtained from the supplied Moshi instance.
 * Reading collects both fields in any order, skips unknown keys, and throws when a field is null
 * or absent. Writing emits both keys in a fixed order.
 */
package pl.garmerex.velreza.common.delegates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garmerex.velreza.reward.LimitedReward

class ActiveLimitedRewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLimitedReward>() {
  /**
   * The indexes here match the branches in fromJson: 0 is the activation time, 1 is the reward,
   * and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_time_millis",
      "limited_reward")

  private val activationTimeMillisAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "activationTimeMillis")

  private val rewardAdapter: JsonAdapter<LimitedReward> =
      moshi.adapter<LimitedReward>(LimitedReward::class.java, emptySet(), "reward")

  override fun fromJson(reader: JsonReader): ActiveLimitedReward {
    var activationTimeMillis: Long? = null
    var reward: LimitedReward? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, separately from a key that never appears, which fails
        // after the loop.
        0 -> activationTimeMillis = activationTimeMillisAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activationTimeMillis", "activation_time_millis", reader)

        1 -> reward = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward",
            "limited_reward", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read; for example, two activation_time_millis entries
    // keep the second.
    return ActiveLimitedReward(
        activationTimeMillis = activationTimeMillis ?: throw
            Util.missingProperty("activationTimeMillis", "activation_time_millis", reader),
        reward = reward ?: throw Util.missingProperty("reward", "limited_reward", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActiveLimitedReward?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_time_millis")
    activationTimeMillisAdapter.toJson(writer, value.activationTimeMillis)
    writer.name("limited_reward")
    rewardAdapter.toJson(writer, value.reward)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ActiveLimitedReward").append(')') }
}
