/*
 * Fills one rules-statistics row from an OnlineRulesStatsState. bind copies each state field onto
 * the inflated child views and can be called again to reuse the view for another entry.
 */
package pl.garmerex.velreza.ui.userprofile

import app.analytics.getFormattedString
import app.analytics.getString2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.OnlineRulesStatsBinding
import pl.garmerex.velreza.R
import java.util.Locale

class OnlineRulesStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflating with this view as parent attaches the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding = OnlineRulesStatsBinding.inflate(LayoutInflater.from(context), this)

    fun bind(viewState: OnlineRulesStatsState) {
        // Forced to US locale so the uppercase result does not shift with the device language;
        // e.g. a name "classic" with board 8 shows as "CLASSIC (8x8)".
        val rulesName = getString2(viewState.rulesNameStringResId)
            .uppercase(Locale.US) + " (${viewState.boardLabel})"
        binding.rulesNameLabel.text = rulesName
        binding.eloLabel.text = getFormattedString(R.string.elo_value, viewState.eloValue)
        // The rating text is still set when hidden, so toggling visibility alone never shows stale
        // text.
        binding.eloLabel.isVisible = viewState.eloVisible
        binding.rulesFlagIcon.setImageResource(viewState.flagRulesDrawableResId)
        binding.winNumberLabel.text = viewState.winNumber.toString()
        binding.gamesNumberLabel.text = viewState.gamesNumber.toString()
    }
}
