/*
 * Compound view that inflates its bar layout into itself and clips itself to a rounded rectangle.
 * On render it shows a formatted win/draw/loss label and three bars, each weighted by its count.
 * When the level has no games, all three bars are hidden.
 */
package pl.garmerex.velreza.statistics

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.getDimensionPixelSize2
import app.analytics.getViewColor
import app.binding.WidgetLevelStatsBinding
import pl.garmerex.velreza.R

internal class LevelStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val viewBinding = WidgetLevelStatsBinding.inflate(
		LayoutInflater.from(context),
		this
	)

	init {
		setupRoundOutline()
	}

	private fun setBarWeight(
		view: View,
		weight: Int
	) {
		(view.layoutParams as ConstraintLayout.LayoutParams).apply {
			// The weight is the raw count, so counts of lose 1, draw 2 and win 1 give the bars
			// weights of 1:2:1.
			horizontalWeight = weight.toFloat()
			// Reassigning the params makes the view request a new layout, so the changed weight
			// takes effect.
			view.layoutParams = this
		}
	}

	private fun updateStatsText(state: LevelStatsState) {
		// Passes wins, draws and losses, in that order, to the resource's format placeholders.
		val formattedString = context.getString(
			R.string.stats_value_label,
			state.winNumber,
			state.drawNumber,
			state.loseNumber
		)
		viewBinding.resultLabel.text = formattedString
		viewBinding.resultLabel.setTextColor(getViewColor(state.colorRes))
	}

	/** Clips the view to a rounded rectangle outline.
	 */
	fun setupRoundOutline() {
		outlineProvider = object : ViewOutlineProvider() {
			override fun getOutline(view: View, outline: Outline) {
				// Uses the view's current size on each call, so the outline follows size changes.
				outline.setRoundRect(
					0,
					0,
					view.width,
					view.height,
					context.getDimensionPixelSize2(
						R.dimen.statistics_round_radius
					).toFloat()
				)
			}
		}
		clipToOutline = true
	}

	/**
	 *  Renders the view with the given state.
	 */
	fun render(viewState: LevelStatsState) {
		updateStatsText(viewState)
		with(viewState) {
			viewBinding.loseBar.visibility = if (!hasGames) View.GONE
			else View.VISIBLE
			viewBinding.drawBar.visibility = if (!hasGames) View.GONE
			else View.VISIBLE
			viewBinding.winBar.visibility = if (!hasGames) View.GONE
			else View.VISIBLE

			// With no games, the old weights are left untouched because the bars are gone.
			if (hasGames) {
				setBarWeight(viewBinding.loseBar, loseNumber)
				setBarWeight(viewBinding.drawBar, drawNumber)
				setBarWeight(viewBinding.winBar, winNumber)
			}
		}
	}
}
