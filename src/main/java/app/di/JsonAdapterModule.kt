/*
 * Builds Moshi adapters for config, offers, progress, levels, push messages, special events and
 * rewards. Each adapter is taken from the Moshi passed in, so any custom adapters registered on
 * that instance also apply here. Single objects are resolved by class; lists use parameterized
 * types.
 */
package app.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import pl.garmerex.velreza.blackbox.config.BlackBoxConfig
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.nortavex.config.NortaVex
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import pl.garmerex.velreza.messaging.PushMessage
import pl.garmerex.velreza.newgame.levels.Level
import pl.garmerex.velreza.specialevent.SpecialEventEntity

object JsonAdapterModule {
    /**
     * Parses one config object, looked up by class because it has no type arguments.
     */
    fun blackBoxConfigAdapter(moshi: Moshi): JsonAdapter<BlackBoxConfig> =
        moshi.adapter(BlackBoxConfig::class.java)

    /**
     * Handles a single NortaVex; extraOffersAdapter handles a list of the same type.
     */
    fun nortaVexAdapter(moshi: Moshi): JsonAdapter<NortaVex> =
        moshi.adapter(NortaVex::class.java)

    /**
     * A class literal loses the element type, so Types.newParameterizedType builds
     * List<NortaVex> for Moshi to resolve.
     */
    fun extraOffersAdapter(moshi: Moshi): JsonAdapter<List<NortaVex>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NortaVex::class.java
            )
        )

    /**
     * Uses the same List construction as extraOffersAdapter, with progress entries as the
     * elements.
     */
    fun nortaVexProgressAdapter(moshi: Moshi): JsonAdapter<List<NortaVexItemProgress>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NortaVexItemProgress::class.java,
            )
        )

    /**
     * Level lists are built the same way, so each array element is decoded as a Level.
     */
    fun levelsAdapter(moshi: Moshi): JsonAdapter<List<Level>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Level::class.java,
        )
    )

    fun pushMessageAdapter(moshi: Moshi): JsonAdapter<PushMessage> =
        moshi.adapter(PushMessage::class.java)

    /**
     * The element type is SpecialEventEntity; without it Moshi could not know what to decode each
     * array entry into.
     */
    fun specialEventsAdapter(moshi: Moshi): JsonAdapter<List<SpecialEventEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SpecialEventEntity::class.java
            )
        )

    /**
     * Active limited rewards are read and written as a JSON array of ActiveLimitedReward.
     */
    fun activeRewardsAdapter(moshi: Moshi): JsonAdapter<List<ActiveLimitedReward>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActiveLimitedReward::class.java
            )
        )

    /**
     * This List<String> adapter is the kind that JsonStorageModule.createJsonStore takes for the
     * order-ids repository.
     */
    fun stringListAdapter(moshi: Moshi): JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        )
    )

}
