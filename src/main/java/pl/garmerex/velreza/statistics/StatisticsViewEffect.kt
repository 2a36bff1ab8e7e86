/*
 * One-shot commands that the activity applies to itself. The only one shows the confirmation
 * dialog, whose confirm calls refreshStats to reset and reload the statistics.
 */
package pl.garmerex.velreza.statistics

import app.analytics.showDialog
import app.common.ViewModifier

internal sealed class StatisticsViewEffect : ViewModifier<StatisticsActivity> {

	object ShowClearStatisticsDialog : StatisticsViewEffect() {

		override fun apply(view: StatisticsActivity) {
			view.showDialog(
				dialogFragment = ConfirmationDialog.newInstance().apply {
					onConfirm = {
						view.viewModel.refreshStats()
					}
				},
				tag = ConfirmationDialog.TAG
			)
		}
	}
}
