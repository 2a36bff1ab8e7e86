/*
 * Shows a non-cancelable draw proposal dialog that acts on the activity-scoped GameViewModel. The
 * positive button calls onDrawAccepted and the negative button calls cancelDraw, and each then
 * dismisses the dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics.setDebouncedClickListener
import app.binding.DrawPropositionBinding
import pl.garmerex.velreza.ui.game.GameViewModel

class GameMenuDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = this::class.java.name

        fun getTag() = TAG

        fun newInstance() = GameMenuDialogFragment().apply {
            // With cancelling off, the dialog closes only through one of its buttons.
            isCancelable = false
        }
    }

    /**
     * Scoped to the activity, so these calls reach the same view model that the game screen uses.
     */
    private val viewModel by activityViewModels<GameViewModel>()

    private fun quitGame() {
        viewModel.cancelDraw()
        dismissAllowingStateLoss()
    }

    private fun restartGame() {
        viewModel.onDrawAccepted()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DrawPropositionBinding.inflate(inflater, container, false).apply {
            positiveButton.setDebouncedClickListener(true) { restartGame() }
            negativeButton.setDebouncedClickListener(true) { quitGame() }
        }.root
    }

}
