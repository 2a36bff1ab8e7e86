/*
 * Shows the level-locked layout with no arguments and no result; the close icon and the positive
 * button both just dismiss it.
 */
package app.levels

import app.common.BaseViewModel2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.LevelLockedBinding

class LevelLockedDialogs : BaseViewModel2<Unit, Unit>() {

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion class's
         * name.
         */
        private val TAG: String = this::class.java.name
        fun getTagName() = TAG
        fun newInstance() = LevelLockedDialogs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LevelLockedBinding.inflate(inflater, container, false).also { binding ->
            binding.closeIcon.setDebouncedClickListener(true) {
                // Dismissing with state loss allowed avoids throwing when the click lands after
                // the host's state was saved.
                dismissAllowingStateLoss()
            }
            binding.positiveButton.setDebouncedClickListener(true) {
                dismissAllowingStateLoss()
            }
        }.root
    }
}
