/*
 * Shows a dialog describing one rule set. newInstance stores the rules type string under
 * "key_rules_type". onCreateView reads that string, asks the view model to load those rules, and
 * observes its state. renderState then fills in the name, the texts, the check marks and a preview
 * board. If the argument is missing, nothing is loaded. Every binding access uses a safe call, so
 * states that come after onDestroyView are ignored.
 */
package app.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.Preferences
import app.analytics.setDebouncedClickListener
import app.binding.RulesDescriptionDialogBinding
import pl.garmerex.velreza.newgame.rules.RulesDescriptionViewModel

class RulesDescriptionFragment : BaseRulesDescriptionFragment() {

    private var binding: RulesDescriptionDialogBinding? = null

    private val viewModel: RulesDescriptionViewModel by viewModels()

    private fun renderState(state: RulesDescriptionState) {
        binding?.rulesName?.setText(state.rulesNameResId)
        binding?.pieceCaptureCheckMarkView?.setChecked(state.backwardCapture)
        binding?.queenMovesType?.setText(state.queenMovesType)
        binding?.captureType?.setText(state.captureType)
        binding?.queenCapturePriorityCheckMarkView?.setChecked(state.queenCapturePriority)
        // The board style is read from the stored preferences on every render, together with the
        // light-first-field flag of the shown game's rules.
        binding?.previewBoardView?.setBoardStyle(Preferences.getBoardPicker(requireContext()), state.game.rules.isFirstFieldLight)
        binding?.previewBoardView?.setGame(state.game)
        // After the game changes, the preview is redrawn and measured again, so its content and
        // size follow the new game.
        binding?.previewBoardView?.invalidate()
        binding?.previewBoardView?.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogViewBinding = RulesDescriptionDialogBinding.inflate(inflater, container, false)
        dialogViewBinding.closeButton.setDebouncedClickListener {
            // This dismisses without failing even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding = dialogViewBinding
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        // With no rules type in the arguments, no load is requested and the view model is never
        // asked for content.
        arguments?.getString("key_rules_type")?.let {
            viewModel.loadRules(it)
        }
        return dialogViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        val className = this::class.java.name

        fun newInstance(rulesType: String) = RulesDescriptionFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreateView.
                putString("key_rules_type", rulesType)
            }
        }
    }
}
