/*
 * Shows a special event in a dialog that cannot be cancelled, built through newInstance with the
 * event in its arguments. The view model publishes state and effects as LiveData, which is
 * observed on the view lifecycle. showState paints the theme images, title, rewards and price. The
 * buy button forwards to the view model, and the close icon dismisses the dialog.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.PromotionSpecialEventDialogBinding
import pl.garmerex.velreza.specialevent.ui.SpecialEventViewEffect
import pl.garmerex.velreza.specialevent.ui.SpecialEventViewModel
import specialevent.SpecialEvent

internal class SpecialEventDialogFragment : HiltBaseFragment<SpecialEventViewState, SpecialEventViewEffect>() {

    private val viewModel: SpecialEventViewModel by viewModels()

    private var binding: PromotionSpecialEventDialogBinding? = null

    // Called once the dialog closes, so the caller can show what waits after it.
    fun setOnConfirmed(listener: () -> Unit) = setOnDismiss(listener)

    companion object {
        // Name of the companion object's class
        private val CLASS_NAME = this::class.java.name
        fun getClassName() = CLASS_NAME

        // Arguments survive fragment recreation, unlike constructor parameters, so the event
        // travels in the bundle under this key.
        fun newInstance(event: SpecialEvent): SpecialEventDialogFragment = SpecialEventDialogFragment().withArguments {
            putParcelable("key_special_event", event)
        }.apply {
            // Back press and outside taps do not close the dialog; the close icon dismisses it
            // explicitly.
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionSpecialEventDialogBinding.inflate(inflater, container, false).apply {
            closeIcon.setDebouncedClickListener {
                // The state-loss variant avoids a crash if the click lands after state was saved.
                dismissAllowingStateLoss()
            }

            buyButton.setDebouncedClickListener(true) {
                viewModel.buy()
            }
        }

        // These are tied to the view lifecycle, so the observers stop with the view and register
        // again on a new one.
        viewModel.state.observe(viewLifecycleOwner, this::showState)
        viewModel.effect.observe(viewLifecycleOwner, this::showEffect)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; the safe calls in showState then skip any
        // late updates.
        binding = null
    }

    override fun showEffect(effect: SpecialEventViewEffect) {
        super.showEffect(effect)
        effect.apply(this)
    }

    override fun showState(state: SpecialEventViewState) {
        super.showState(state)

        binding?.upperLeftPromotionDecoration?.setImageResource(state.specialEventType.upperLeftRes)
        binding?.upperRightPromotionDecoration?.setImageResource(state.specialEventType.upperRightRes)
        binding?.leftDecoration?.setImageResource(state.specialEventType.innerLeftRes)
        binding?.rightDecoration?.setImageResource(state.specialEventType.innerRightRes)
        binding?.header?.setText(state.specialEventType.titleRes)

        binding?.goldRewardLabel?.text = state.goldReward.toString()
        binding?.energyRewardLabel?.text = state.energyReward.toString()

        // For example, if priceLoaded is false, the button shows the not-available text even when
        // price holds a value.
        if (state.priceLoaded) {
            binding?.buyButton?.text = state.price
        } else {
            binding?.buyButton?.setText(state.priceNotAvailableTextResId)
        }
    }
}
