/*
 * Shows a VIP purchase dialog that is driven by a view model. onCreateView inflates the binding,
 * connects renderState and handleEffect to the view model's state and effects on the view
 * lifecycle, and wires the clicks. Clicks on the two plan containers send a purchase mode to the
 * view model, and the state it publishes redraws the backgrounds, labels and prices. The binding
 * is held only between onCreateView and onDestroyView, so rendering goes through null-safe calls.
 */
package renrevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.binding.RenreVelBinding
import pl.garmerex.velreza.ui.dialogs.renrevel.RenreVelViewEffect
import pl.garmerex.velreza.ui.dialogs.renrevel.RenreVelViewModel
import pl.garmerex.velreza.ui.shop.ShopSeller

class RenreVelDialog : app.common.HiltDialogBase<RenreVelViewState, RenreVelViewEffect>() {

    /**
     * Casts the component to RenreVelInjector, so any other component type throws
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as RenreVelInjector).injectRenreVelFragment(this)

    private var binding: RenreVelBinding? = null

    private val viewModel: RenreVelViewModel by viewModels()

    /**
     * The two plan containers only report a mode, and the view model builds the state that follows
     * from it.
     */
    private fun bindClicks(binding: RenreVelBinding) {
        binding.contentContainer.purchaseButtonContainer.setDebouncedClickListener(true) {
            viewModel.observeState()
        }

        binding.contentContainer.subscriptionPlanContainer.setDebouncedClickListener(true) {
            viewModel.setVipPurchaseType(ShopSeller.PurchaseMode.SUBSCRIPTION)
        }

        binding.contentContainer.onceForAllContainer.setDebouncedClickListener(true) {
            viewModel.setVipPurchaseType(ShopSeller.PurchaseMode.ONCE_FOR_ALL)
        }

        binding.closeIcon.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = RenreVelBinding.inflate(inflater, container, false)

        // Observing on viewLifecycleOwner ends delivery when the view is destroyed, together with
        // the binding being cleared.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        viewModel.effects.observe(viewLifecycleOwner, ::handleEffect)

        bindClicks(binding)

        // renderState reads this field, so state reaches the views only while it is set.
        this.binding = binding

        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog keeps no views after its view is destroyed.
        binding = null
    }

    override fun handleEffect(effect: RenreVelViewEffect) {
        super.handleEffect(effect)
        // Only CloseDialog is acted on here; other effects get only the base class handling.
        if (effect == RenreVelViewEffect.CloseDialog)
            dismissAllowingStateLoss()
    }

    override fun renderState(state: RenreVelViewState) {
        super.renderState(state)
        binding?.contentContainer?.onceForAllContainer
            ?.setBackgroundResource(state.oneTimeBackgroundRes)
        binding?.contentContainer?.subscriptionPlanContainer
            ?.setBackgroundResource(state.subscriptionBackgroundRes)
        binding?.contentContainer?.actionLabel
            ?.setText(state.actionTextResId)
        binding?.contentContainer?.subscriptionPlanLabel
            ?.setText(state.planNameResId)
        // Formats the subscription price into the month or year template that the state chose,
        // e.g. "P1M" selects month_price.
        val vipSubPriceText = getString(state.vipSubPriceTextResId, state.vipSubPrice)
        binding?.contentContainer?.subscriptionPlanPrice
            ?.text = vipSubPriceText
        binding?.contentContainer?.onceForAllPrice
            ?.text = state.vipPrice
        binding?.contentContainer?.subscriptionPlanPrice
            ?.setVisibility(if (state.isVipSubPriceSet) View.VISIBLE else View.GONE)
        binding?.contentContainer?.onceForAllPrice
            ?.setVisibility(if (state.isVipPriceSet) View.VISIBLE else View.GONE)
        val extraInfoPriceText = getString(state.extraInfoPriceTextResId, state.extraInfoPrice)
        binding?.contentContainer?.extraInfoPriceLabel
            ?.text = extraInfoPriceText
        // The extra price note appears only when both prices are non-empty.
        binding?.contentContainer?.extraInfoPriceLabel
            ?.setVisibility(if (state.isBothPricesSet) View.VISIBLE else View.GONE)
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the name is that of the companion
         * class.
         */
        val tag: String = this::class.java.name

        /**
         * Creates a cancelable dialog with no arguments.
         */
        fun newInstance(): RenreVelDialog =
            RenreVelDialog().also { dialog ->
                dialog.isCancelable = true
            }
    }
}
