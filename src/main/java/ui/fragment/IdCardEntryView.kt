/*
 * A single row in the ID card list. It inflates its layout into itself and fills its labels from
 * an IdCardEntryState. Because bind overwrites every field, a row can be bound again with new
 * data.
 */
package ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.analytics.getString2
import app.binding.IdCardEntryBinding
import pl.garmerex.velreza.R
import java.util.Locale

class IdCardEntryView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = IdCardEntryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With clipping turned off, children can draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun bind(state: IdCardEntryState) {
        // A name string "Classic" with boardSize 8 becomes "CLASSIC (8)". Locale.US keeps the
        // uppercasing the same on every device locale.
        binding.rulesNameLabel.text = getString2(state.nameResId)
            .uppercase(Locale.US)
            .plus(" (${state.boardSize})")

        binding.eloLabelValue.text = "${state.elo}"
        // The label and its value are hidden together, but the elo text is still set.
        binding.eloLabel.isVisible = state.isEloVisible
        binding.eloLabelValue.isVisible = state.isEloVisible
        binding.winsLabelValue.text = "${state.wins}"
        binding.countryFlagImageView.setImageResource(state.flagRes)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only in the layout editor preview is sample data bound, so the row has content there.
        if (isInEditMode) {
            bind(
                IdCardEntryState(
                    nameResId = R.string.english_velreza,
                    boardSize = 8,
                    elo = 1600,
                    flagRes = R.drawable.gb,
                    wins = 10
                )
            )
        }
    }
}
