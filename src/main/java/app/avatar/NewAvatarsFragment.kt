/*
 * Shows a dialog of three avatars, sends close and shop taps to the view model, and draws what the
 * view model sends back. State from the view model goes through renderState to the bindState of
 * each avatar view, and each effect goes through applyEffect into the effect's own apply. The
 * binding exists only between onCreateView and onDestroyView, and renderState stops early outside
 * that span.
 */
package app.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.binding.NewAvatarsBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.avatar.NewAvatarsViewEffect
import pl.garmerex.velreza.avatar.NewAvatarsViewModel

class NewAvatarsFragment : BaseNewAvatarsFragment<NewAvatarsViewState, NewAvatarsViewEffect>() {

    private val viewModel: NewAvatarsViewModel by viewModels()

    private var binding: NewAvatarsBinding? = null

    @Inject
    lateinit var navigationController: ActivityNavigator

    /**
     * Told when the dialog goes away, so the host can go on to its next dialog.
     */
    fun setOnConfirmed(callback: () -> Unit) = setOnDismiss(callback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = NewAvatarsBinding.inflate(inflater)
        binding = viewBinding
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again when a new view is made.
        viewModel.effects.observe(viewLifecycleOwner) { applyEffect(it) }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewBinding.closeIcon.setDebouncedClickListener(true) {
            viewModel.closeDialog()
        }
        viewBinding.shopButton.setDebouncedClickListener(true) {
            viewModel.openShop()
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps destroyed views from being held; renderState's null check
        // depends on this.
        binding = null
    }

    override fun applyEffect(effect: NewAvatarsViewEffect) {
        super.applyEffect(effect)
        // The base class sees the effect first, then the effect acts on this fragment itself.
        effect.apply(this)
    }

    override fun renderState(state: NewAvatarsViewState) {
        super.renderState(state)
        // A state that arrives while there is no view is dropped, not queued.
        val viewBinding = binding ?: return
        viewBinding.leftAvatar.bindState(state.leftAvatar)
        viewBinding.centeredAvatar.bindState(state.centeredAvatar)
        viewBinding.rightAvatar.bindState(state.rightAvatar)
    }

    companion object {

        val className = this::class.java.name

        /**
         * This takes no arguments, so the dialog gets its content only from the view model.
         */
        fun newInstance() = NewAvatarsFragment()
    }
}
