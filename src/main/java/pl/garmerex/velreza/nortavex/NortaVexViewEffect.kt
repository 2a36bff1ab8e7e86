/*
 * One-shot effects that the activity applies to itself when they arrive from the view model.
 */
package pl.garmerex.velreza.nortavex

import app.analytics.showDialog
import app.common.ViewModifier
import dialogs.CloseDialogFragment

sealed class NortaVexViewEffect : ViewModifier<NortaVexActivity> {

    object ShowDailyRewardTutorial : NortaVexViewEffect() {
        override fun apply(view: NortaVexActivity) {
            // Sets a bind callback that fires once: the first item bound gets the tutorial over
            // its claim button, and tapping through it claims that item. The callback then
            // replaces itself with a no-op.
            view.nortaVexAdapter.onItemBound = { viewHolder, item ->
                view.tutorial.show(viewHolder.binding.claimButton, viewHolder.binding.rootFrame) {
                    view.viewModel.claimReward(item)
                }
                view.nortaVexAdapter.onItemBound = { _, _ -> }
            }
        }
    }

    object ShowNoInternetConnectionDialog : NortaVexViewEffect() {
        override fun apply(view: NortaVexActivity) {
            view.showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.getTag())
        }
    }
}
