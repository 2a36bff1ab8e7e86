/*
 * Reads a comma-separated number string into a List<Double> for properties marked
 * @EventDoubleTriggersConverter; writing such a list back throws UnsupportedOperationException.
 */
package pl.garmerex.velreza.online.network.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EventDoubleTriggersAdapter {
    @FromJson
    @EventDoubleTriggersConverter
    fun fromJson(triggers: String): List<Double> = if (triggers.isBlank()) {
        listOf()
    } else {
        // For example, "1, 2.5" gives [1.0, 2.5], while an empty piece, as in "1,,2", throws
        // NumberFormatException.
        triggers.split(",").map { it.trim().toDouble() }
    }

    @ToJson
    fun toJson(@EventDoubleTriggersConverter triggers: List<Double>): String {
        throw UnsupportedOperationException()
    }
}
