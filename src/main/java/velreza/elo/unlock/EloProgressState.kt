/*
 * Compares a new Elo value with an old one to pick the progress view's icon, its signed change
 * text and its style.
 */
package velreza.elo.unlock

import pl.garmerex.velreza.R
import kotlin.math.absoluteValue

data class EloProgressState(
    val newValue: Int,
    val oldValue: Int = newValue
) {

    /**
     * Because oldValue defaults to newValue, a state built from one argument has difference 0.
     */
    private val difference: Int = newValue - oldValue

    fun getIconResId(): Int {
        return when {
            difference == 0 -> R.drawable.ic_icon_elipse_no_change_yellow
            difference > 0 -> R.drawable.ic_icon_arrow_up_green
            else -> R.drawable.ic_icon_arrow_down_red
        }
    }

    fun getDifferenceText(): String {
        return when {
            difference == 0 -> ""
            // For example, 1215 from 1200 gives "+15", and 1190 from 1200 gives "-10".
            difference > 0 -> "+${difference.absoluteValue}"
            else -> "-${difference.absoluteValue}"
        }
    }

    fun getStyle(): EloProgressStyle {
        return when {
            // This check comes first, so a new value of 0 or less is Unknown whatever the
            // difference.
            newValue <= 0 -> EloProgressStyle.Unknown
            difference == 0 -> EloProgressStyle.NoChange
            difference > 0 -> EloProgressStyle.Win
            else -> EloProgressStyle.Lose
        }
    }

}
