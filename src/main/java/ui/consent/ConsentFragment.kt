/*
 * Shows a consent dialog that the user cannot cancel, and sends its two buttons to
 * ConsentViewModel. Clicks call acceptConsent or showReadMore. The view model answers through its
 * effects stream, which handleEffect maps to opening the menu or the consent page.
 */
package ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AppUtils
import app.analytics.setDebouncedClickListener
import app.binding.ConsentDialogBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.ads.consent.ConsentViewEffect
import pl.garmerex.velreza.ads.consent.ConsentViewModel

class ConsentFragment : app.common.HiltDialogBase<Unit, ConsentViewEffect>() {

    /**
     * Injection needs the given component to be a ConsentInjector; any other object throws
     * ClassCastException here.
     */
    override fun inject(component: Any) = (component as consent.ConsentInjector).injectConsentFragment(this)

    companion object {
        // Inside the companion, this is the companion object, so the tag is the companion's class
        // name and not the fragment's.
        fun getTag(): String = this::class.java.name
        fun newInstance(): ConsentFragment {
            val instance = ConsentFragment()
            // Back presses and outside taps will not dismiss the dialog.
            instance.isCancelable = false
            return instance
        }
    }

    private val viewModel: ConsentViewModel by viewModels()

    @Inject
    lateinit var navigationController: ActivityNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConsentDialogBinding.inflate(inflater, container, false)
        binding.acceptConsentButton.setDebouncedClickListener(true) {
            viewModel.acceptConsent()
        }
        binding.moreButton.setDebouncedClickListener(true) {
            viewModel.showReadMore()
        }
        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.effects.observe(viewLifecycleOwner) { effect -> handleEffect(effect) }
        return binding.root
    }

    override fun handleEffect(effect: ConsentViewEffect) {
        super.onViewEffect(effect)
        when (effect) {
            ConsentViewEffect.OpenMenu -> navigationController.openMenuFinishing()
            // Does nothing when the fragment is detached and activity is null.
            ConsentViewEffect.ReadMore -> activity?.let(AppUtils::openConsentUrl)
        }
    }

}
