/*
 * Compound view that inflates widget_choose_piece into itself and binds it. A caller sets the
 * light and dark piece images together and fetches the left and right arrows to wire their clicks.
 */
package pl.garmerex.velreza.ui.newsettings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.binding.PieceSelectorBinding
import pl.garmerex.velreza.R

class ChoosePieceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PieceSelectorBinding

    init {
        // Must run before bind, which expects the inflated children to already be attached.
        inflate(context, R.layout.widget_choose_piece, this)
        binding = PieceSelectorBinding.bind(this)
    }

    /**
     * Updates both icons in one call so the light and dark pieces shown come from the same
     * selection.
     */
    fun setPieceImages(@DrawableRes lightPiece: Int, @DrawableRes darkPiece: Int) {
        binding.lightPieceIcon.setImageResource(lightPiece)
        binding.darkPieceIcon.setImageResource(darkPiece)
    }

    fun getLeftArrow(): View = binding.arrowLeft

    fun getRightArrow(): View = binding.arrowRight
}
