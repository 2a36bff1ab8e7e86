/*
 * Composite badge that inflates its layout into itself, lays it out as a horizontally centred
 * vertical column with the badge background and a little top and bottom padding, and shows a
 * formatted day count set through setDaysLabel.
 */
package pl.garmerex.velreza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import databinding.NoAdsBadgeBinding
import app.analytics.dpToPx
import app.analytics.getFormattedString
import pl.garmerex.velreza.R

class NoAdsBadgeView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private val binding: NoAdsBadgeBinding =
        NoAdsBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Clipping is off for children and padding, so child content may draw outside the badge
        // bounds.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundResource(R.drawable.bg_no_add_badge)
        setPadding(0, dpToPx(2), 0, dpToPx(8))
    }

    fun setDaysLabel(days: Int) {
        binding.daysText.text = getFormattedString(R.string.no_ads_days_round, days)
    }
}
