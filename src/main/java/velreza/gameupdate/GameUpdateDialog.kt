/*
 * Shows a non-cancelable prompt that offers an update download or a way back to the menu. Each
 * button only tells the view model what was pressed. The dialog then acts on the effect that the
 * view model sends back. ExitOnline opens the menu through the navigator, and OpenStore opens the
 * app store. Both effects end by dismissing the dialog.
 */
package velreza.gameupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.StoreLinks
import app.analytics.setDebouncedClickListener
import app.binding.GameUpdateDialogBinding
import navigation.ActivityNavigator
import pl.garmerex.velreza.ui.game.update.GameUpdateViewEffect
import pl.garmerex.velreza.ui.game.update.GameUpdateViewModel

class GameUpdateDialog : app.common.HiltDialogBase<Unit, GameUpdateViewEffect>() {

    override fun inject(component: Any) = (component as GameUpdateInjector).injectGameUpdateFragment(this)

    lateinit var navigationController: ActivityNavigator
    private val viewModel by viewModels<GameUpdateViewModel>()

    companion object Factory {
        // Inside the companion object `this` is the Factory object, so the tag is the name of the
        // nested `GameUpdateDialog$Factory` class.
        val TAG: String = this::class.java.name

        fun newInstance(): GameUpdateDialog {
            val fragment = GameUpdateDialog()
            // Back presses and outside touches cannot close the dialog, so it only closes through
            // one of the two effects.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = GameUpdateDialogBinding.inflate(
            inflater,
            container,
            false
        ).also { itBinding ->

            itBinding.laterButton.setDebouncedClickListener(true) {
                viewModel.exitOnline()
            }

            itBinding.downloadButton.setDebouncedClickListener(true) {
                viewModel.openStore()
            }
        }

        // The observer is tied to viewLifecycleOwner, so effects stop arriving once the dialog's
        // view is destroyed.
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            onViewEffect(effect)
        }

        return binding.root
    }

    private fun exitOnline() {
        navigationController.openMenu()
        // This dismisses even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    private fun openStore() {
        // With no attached activity the store is skipped, but the dialog still closes.
        activity?.let {
            StoreLinks.openAppStore(it)
        }
        dismissAllowingStateLoss()
    }

    override fun onViewEffect(effect: GameUpdateViewEffect) {
        super.onViewEffect(effect)
        when (effect) {
            GameUpdateViewEffect.ExitOnline -> exitOnline()
            GameUpdateViewEffect.OpenStore -> openStore()
        }
    }
}
