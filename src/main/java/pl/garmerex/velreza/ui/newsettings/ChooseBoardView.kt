/*
 * Compound view that inflates widget_choose_board into itself and binds it. It exposes a setter
 * for the board preview image and the two arrow views, so the caller attaches its own click
 * handling.
 */
package pl.garmerex.velreza.ui.newsettings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding.BoardArrowsBinding
import pl.garmerex.velreza.R

class ChooseBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BoardArrowsBinding

    init {
        // Inflation comes first because bind looks up the child views that this call attaches.
        inflate(context, R.layout.widget_choose_board, this)
        binding = BoardArrowsBinding.bind(this)
    }

    fun setPreviewImage(@DrawableRes resId: Int) {
        binding.boardIcon.setImageResource(resId)
    }

    fun getLeftArrow(): View = binding.arrowLeft

    fun getRightArrow(): View = binding.arrowRight
}
