/*
 * A custom level tile that inflates its layout into itself and applies label text and background
 * from XML attributes once at construction. After that, bindState can be called any number of
 * times to show the lock, price, stars, avatar, VIP badge and decoration mark from a
 * LevelButtonState. In the layout editor a fixed open state is bound so the preview shows content.
 */
package pl.garmerex.velreza.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.analytics.setEnabledWithAlpha
import app.binding.LevelButtonBinding
import pl.garmerex.velreza.R
import app.base.ViewStyleableIds as Styleables
import levelbutton.LevelButtonState

class LevelButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin default arguments create no JVM overloads, so this explicit two-argument form lets
     * XML inflation construct the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This is declared before the init block so the binding already exists when readAttributes
     * writes to the label.
     */
    private val binding = LevelButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Maps the star count to animation progress: for example, 2 stars shows half the animation. A
     * count outside 0..3 makes getValue throw.
     */
    private val starProgressByLevel = mapOf(
        0 to 0.0f,
        1 to 0.25f,
        2 to 0.5f,
        3 to 1f,
    )

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        with(
            context.obtainStyledAttributes(
                attrs,
                Styleables.LevelButton,
                0,
                0,
            ),
        ) {
            val text = getString(0)
            // Index 1 falls back to button_brown when the attribute is not set.
            val backgroundResId = getResourceId(1, R.drawable.button_brown)
            binding.levelButtonLabel.text = text
            binding.levelButtonLabel.setBackgroundResource(backgroundResId)
            recycle()
        }
        // Caps the animation at progress 1f, matching the top value in starProgressByLevel.
        binding.levelStarsAnimationView.setMaxProgress(1f)
    }

    fun bindState(state: LevelButtonState) {
        binding.levelButtonLabel.setEnabledWithAlpha(enabled = state.isOpen)
        binding.levelLockIcon.isVisible = !state.isOpen
        binding.levelPriceLabel.isVisible = state.shouldShowPrice
        binding.levelPriceLabel.text = state.price.toString()
        binding.levelStarsAnimationView.isVisible = state.isOpen
        binding.levelStarsAnimationView.progress = starProgressByLevel.getValue(state.starCount)
        binding.levelAvatarIcon.setImageResource(state.enemyAvatarId)
        // The difficulty factor is reused as the avatar's opacity, which View alpha reads in the
        // 0..1 range.
        binding.levelAvatarIcon.alpha = state.levelDifficultyFactor
        binding.vipContainer.isVisible = state.isVIP
        binding.decorationCheck.isVisible = state.isGraphicalDecorationUnlocked
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            bindState(
                LevelButtonState(
                    isOpen = true,
                    shouldShowPrice = false,
                    isGraphicalDecorationUnlocked = false,
                ),
            )
        }
    }
}
