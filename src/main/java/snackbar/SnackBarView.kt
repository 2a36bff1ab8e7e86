/*
 * Inflates the snack bar layout into a ConstraintLayout and exposes both buttons so the presenter
 * can attach its click handling. bindState sets every label from resource ids and hides the
 * negative button when its id is -1.
 */
package snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.SnackBarViewBinding
import pl.garmerex.velreza.R

@SuppressLint("ViewConstructor")
internal class SnackBarView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val viewBinding = SnackBarViewBinding.inflate(LayoutInflater.from(context), this)

    val negativeButton: View
        get() = viewBinding.negativeButton

    val positiveButton: View
        get() = viewBinding.positiveButton

    init {
        setBackgroundResource(R.drawable.shop_item_background)
        // Being clickable, the bar consumes taps on its own background instead of passing them to
        // views beneath it.
        isClickable = true
    }

    fun bindState(state: SnackBarState) {
        val isNegativeBtnVisible = state.negativeButtonTextResId != -1
        viewBinding.negativeButton.apply {
            isVisible = isNegativeBtnVisible
            // setText is skipped for -1 because that is not a valid resource id to look up.
            if (isNegativeBtnVisible) setText(state.negativeButtonTextResId)
        }
        viewBinding.positiveButton.setText(state.positiveButtonTextResId)
        viewBinding.descriptionLabel.setText(state.descriptionTextResId)
    }

}
