/*
 * Converts the config entity to and from JSON by hand, using Moshi's streaming reader and writer.
 * fromJson reads the object key by key against a prebuilt options table and builds the entity only
 * after the whole object has been consumed. toJson writes the four fields in a fixed order. Both
 * directions share one list adapter for thresholds and one Int adapter reused for all three point
 * fields.
 */
package pl.garmerex.velreza.quicktournament.ranking.strategy.rankingupdate.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuickTournamentRankingUpdateStrategyConfigRcEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickTournamentRankingUpdateStrategyConfigRcEntity>() {

    /**
     * The position of each name here is the number matched in the when branches of fromJson: 0 is
     * thresholds and 3 is golden_ticket_points. Reordering this list without changing the branches
     * would put values into the wrong fields.
     */
    private val options =
        JsonReader.Options.of("thresholds", "rv_points", "ticket_points", "golden_ticket_points")
    private val thresholdsAdapter =
        moshi.adapter<List<IntArray>>(
            Types.newParameterizedType(List::class.java, IntArray::class.java),
            emptySet<Annotation>(),
            "thresholds"
        )
    /**
     * This one adapter serves rv_points, ticket_points and golden_ticket_points alike.
     */
    private val intAdapter =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "rvPoints")

    /**
     * Each local stays null until its key is seen. A duplicate key overwrites the earlier value,
     * and a JSON null for any key throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): QuickTournamentRankingUpdateStrategyConfigRcEntity {
        var thresholds: List<IntArray>? = null
        var rvPoints: Int? = null
        var ticketPoints: Int? = null
        var goldenTicketPoints: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thresholds = thresholdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thresholds", "thresholds", reader)
                1 -> rvPoints = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rvPoints", "rv_points", reader)
                2 -> ticketPoints = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticketPoints", "ticket_points", reader)
                3 -> goldenTicketPoints = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "goldenTicketPoints",
                        "golden_ticket_points",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key absent from the object throws missingProperty, checked in this order. For
        // example, an object with only thresholds and rv_points fails on ticketPoints.
        return QuickTournamentRankingUpdateStrategyConfigRcEntity(
            thresholds = thresholds
                ?: throw Util.missingProperty("thresholds", "thresholds", reader),
            rvPoints = rvPoints
                ?: throw Util.missingProperty("rvPoints", "rv_points", reader),
            ticketPoints = ticketPoints
                ?: throw Util.missingProperty("ticketPoints", "ticket_points", reader),
            goldenTicketPoints = goldenTicketPoints
                ?: throw Util.missingProperty(
                    "goldenTicketPoints",
                    "golden_ticket_points",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuickTournamentRankingUpdateStrategyConfigRcEntity?
    ) {
        // A null value is rejected rather than written as JSON null. Callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("thresholds")
        thresholdsAdapter.toJson(writer, value.thresholds)
        writer.name("rv_points")
        intAdapter.toJson(writer, value.rvPoints)
        writer.name("ticket_points")
        intAdapter.toJson(writer, value.ticketPoints)
        writer.name("golden_ticket_points")
        intAdapter.toJson(writer, value.goldenTicketPoints)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(")
            append("QuickTournamentRankingUpdateStrategyConfigRcEntity")
            append(')')
        }
}
