/*
 * App bar that inflates its layout and configures it from styled attributes: which currency
 * counters the treasure bar shows, whether the wallet is clickable, options alignment and back
 * button visibility. addView is overridden so that children other than the back button go into the
 * options container, where they get margins and a debounced click that forwards to
 * onOptionsItemClick.
 */
package pl.garmerex.velreza.common.widget.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import databinding.AppBarBinding
import extensions.dp
import app.analytics.setDebouncedClickListener
import app.analytics.setMargins
import pl.garmerex.velreza.R
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView
import app.base.ViewStyleableIds as AppBarStyleable

class AppBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: AppBarBinding = AppBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Default no-op handler, so onOptionsItemClick is never null.
     */
    private object EmptyClickHandler : (View) -> Unit {
        override fun invoke(v: View) {}
    }

    var onOptionsItemClick: (View) -> Unit = EmptyClickHandler

    init {
        clipChildren = false
        clipToPadding = false

        elevation = 4.dp.toFloat()

        // Attribute indices: 0 back button shown, 1 options alignment, 2 currency flags, 3 wallet clickable
        val array = context.obtainStyledAttributes(attrs, AppBarStyleable.AppBarView, 0, 0)
        // Defaults: no currency bits set and the wallet clickable.
        applyCurrencyFlags(
            array.getInteger(2, 0),
            array.getBoolean(3, true)
        )
        // The default 1 has the left bit set, so options are left-aligned unless the attribute
        // says otherwise.
        setOptionsItemsGravity(array.getInteger(1, 1))

        // The back button stays hidden unless the attribute is true.
        val visibility = when (array.getBoolean(0, false)) {
            false -> View.GONE
            else -> View.VISIBLE
        }
        binding.backButton.visibility = visibility

        // Every read happens before recycle, because the array must not be used after it.
        array.recycle()
    }

    /**
     * True when every bit of other is set in this. For example, 5.hasFlag(4) is true since 5 or 4
     * is 5, and 5.hasFlag(2) is false.
     */
    private fun Int.hasFlag(other: Int): Boolean {
        return (this or other) == this
    }

    // Currency bits: 1 coins, 2 energy, 4 tickets, 8 hearts
    private fun applyCurrencyFlags(flags: Int, clickable: Boolean) {
        binding.treasureView.apply {
            setWalletClickable(clickable)
            coinsCurrencyTurnOn = flags.hasFlag(1)
            energyCurrencyTurnOn = flags.hasFlag(2)
            heartsCurrencyTurnOn = flags.hasFlag(8)
            ticketsCurrencyTurnOn = flags.hasFlag(4)
        }
    }

    private fun setOptionsItemsGravity(flags: Int) {
        binding.optionsContainer.gravity = when {
            flags.hasFlag(1) -> Gravity.CENTER_VERTICAL or Gravity.LEFT
            else -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    /**
     * Null children are dropped. Only the back button id is added to the frame itself, and every
     * other child is moved into the options container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null) return
        when (child.id) {
            R.id.backButton -> super.addView(child, index, params)
            else -> {
                binding.optionsContainer.addView(child, params)
                child.setMargins(6.dp)
                child.setDebouncedClickListener(true) { onOptionsItemClick(child) }
            }
        }
    }

    fun getBackButton(): View {
        return binding.backButton
    }

    fun getTreasureView(): TreasureBarView {
        return binding.treasureView
    }

    private companion object
}
