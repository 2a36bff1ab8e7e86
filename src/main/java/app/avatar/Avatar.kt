/*
 * Parcelable avatar model holding a drawable, a price and display flags; the defaults describe a
 * free, available placeholder with the no-profile image.
 */
package app.avatar

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import pl.garmerex.velreza.R

@Parcelize
data class Avatar(
    val id: Int = 0,
    @DrawableRes
    val imageResId: Int = R.drawable.avatar_no_profile,
    val cost: Int = 0,
    val isAnimated: Boolean = false,
    val isNew: Boolean = false,
    val isAvailable: Boolean = true,
    val isSpecial: Boolean = false,
) : Parcelable {
    /**
     * Only a cost of exactly zero counts as free.
     */
    fun isFree() = cost == 0
}
