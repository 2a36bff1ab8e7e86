/*
 * Inflates the rate-app dialog, forwards both button clicks to RateAppViewModel, and applies each
 * effect that the view model emits to this fragment. Effects reach the store-opening code through
 * navigator(), which returns rateAppDependency. That property is lateinit, so it must be set
 * before an effect reads it.
 */
package app.rateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.binding.DialogFragmentRateAppBinding
import pl.garmerex.velreza.ui.rateapp.RateAppViewEffect
import pl.garmerex.velreza.ui.rateapp.RateAppViewModel

/**
 * The rate-app question: "rate now" opens the rating form, "later" closes it.
 */
class RateAppView : BaseMviFragment<Unit, RateAppViewEffect>() {

    companion object {
        val tag: String = RateAppView::class.java.name

        fun newInstance() = RateAppView()
    }

    lateinit var rateAppDependency: RateAppDependency

    private val viewModel: RateAppViewModel by viewModels()

    fun navigator(): RateAppDependency = rateAppDependency

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogFragmentRateAppBinding.inflate(inflater, container, false).apply {
        positiveButton.setDebouncedClickListener(true) { viewModel.onRateNowClicked() }
        negativeButton.setDebouncedClickListener(true) { viewModel.onRateLaterClicked() }
        // Observing with viewLifecycleOwner stops effect delivery once the view is destroyed.
        viewModel.effectsLiveData.observe(viewLifecycleOwner) { handleEffect(it) }
    }.root

    override fun handleEffect(effect: RateAppViewEffect) {
        super.handleEffect(effect)
        // The base class handles the effect first. The effect then acts on this fragment itself.
        effect.apply(this)
    }
}
