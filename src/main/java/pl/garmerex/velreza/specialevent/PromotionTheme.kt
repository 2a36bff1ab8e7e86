/*
 * Maps each seasonal promotion to Android resource ids: four corner drawables, an icon drawable
 * and a title string. The enum is parceled by writing only its constant name. The nested creator
 * turns that name back into the same constant with valueOf, so the writer and reader must share
 * the same set of names.
 */
package pl.garmerex.velreza.specialevent

import android.os.Parcel
import android.os.Parcelable
import pl.garmerex.velreza.R

/**
 * Each value is an integer resource id from R, not the resource itself; titleRes points at a
 * string and the other five point at drawables.
 */
enum class PromotionTheme(
    val upperLeftRes: Int,
    val upperRightRes: Int,
    val innerLeftRes: Int,
    val innerRightRes: Int,
    val iconRes: Int,
    val titleRes: Int
) : Parcelable {
    HALLOWEEN(
        upperLeftRes = R.drawable.decoration_promotion_halloween_upper_left,
        upperRightRes = R.drawable.decoration_promotion_halloween_upper_right,
        innerLeftRes = R.drawable.decoration_promotion_halloween_inner_left,
        innerRightRes = R.drawable.decoration_promotion_halloween_inner_right,
        iconRes = R.drawable.decoration_promotion_halloween_icon,
        titleRes = R.string.promotion_haloween_title
    ),
    BLACK_FRIDAY(
        upperLeftRes = R.drawable.decoration_promotion_black_friday_upper_left,
        upperRightRes = R.drawable.decoration_promotion_black_friday_upper_right,
        innerLeftRes = R.drawable.decoration_promotion_black_friday_inner_left,
        innerRightRes = R.drawable.decoration_promotion_black_friday_inner_right,
        iconRes = R.drawable.decoration_promotion_black_friday_icon,
        titleRes = R.string.promotion_black_friday_title
    ),
    XMAS(
        upperLeftRes = R.drawable.decoration_promotion_xmas_upper_left,
        upperRightRes = R.drawable.decoration_promotion_xmas_upper_right,
        innerLeftRes = R.drawable.decoration_promotion_xmas_inner_left,
        innerRightRes = R.drawable.decoration_promotion_xmas_inner_right,
        iconRes = R.drawable.decoration_promotion_xmas_icon,
        titleRes = R.string.promotion_xmas_title
    ),
    VALENTINES(
        upperLeftRes = R.drawable.decoration_promotion_valentines_upper_left,
        upperRightRes = R.drawable.decoration_promotion_valentines_upper_right,
        innerLeftRes = R.drawable.decoration_promotion_valentines_inner_left,
        innerRightRes = R.drawable.decoration_promotion_valentines_inner_right,
        iconRes = R.drawable.decoration_promotion_valentines_icon,
        titleRes = R.string.promotion_valentines_title
    ),
    ;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionTheme> = PromotionThemeCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, e.g. XMAS becomes the string "XMAS"; flags are ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class PromotionThemeCreator : Parcelable.Creator<PromotionTheme> {
        override fun createFromParcel(parcel: Parcel): PromotionTheme {
            // A null string fails at !!, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            return PromotionTheme.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromotionTheme?> {
            return arrayOfNulls(size)
        }
    }
}
