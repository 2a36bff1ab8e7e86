/*
 * A timer view flips between two children of its ViewAnimator: a countdown page with formatted
 * time and a description, and a finished page. The constructor gives every text and the icon one
 * color read from XML, and setState maps each ArenaTimerViewState onto a page.
 */
package pl.garmerex.velreza.tournaments.arena.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewAnimator
import androidx.annotation.StringRes
import databinding.ArenaTimerBinding
import extensions.resolveColor
import extensions.setDisplayedChildSafely
import resources.R

internal class ArenaTimerView : ViewAnimator {

    private companion object

    private val binding = ArenaTimerBinding.inflate(LayoutInflater.from(context), this)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Index 0 of the styleable array holds the color resource, and the one resolved value is
        // shared by all three texts and the icon.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArenaTimerView, 0, 0)
        // Falls back to a fixed color resource when no color is given
        val foreground = resolveColor(a.getResourceId(0, 2131099714))
        with(binding) {
            valueText.setTextColor(foreground)
            titleText.setTextColor(foreground)
            timerIcon.setColorFilter(foreground)
            finishedText.setTextColor(foreground)
        }
        a.recycle()
    }

    private fun showCountdown(
        @StringRes descriptionResId: Int,
        formattedTime: String
    ) = with(binding) {
        // Child 0 is the countdown page and child 1 the finished page; the texts are refreshed on
        // every call, even when the page is already shown.
        setDisplayedChildSafely(0)
        valueText.text = formattedTime
        titleText.setText(descriptionResId)
    }

    private fun showFinished() {
        setDisplayedChildSafely(1)
    }

    fun setState(state: ArenaTimerViewState) {
        when (state) {
            is ArenaTimerViewState.Countdown -> showCountdown(
                state.descriptionResId,
                state.formattedTime
            )
            ArenaTimerViewState.Finished -> showFinished()
        }
    }
}
