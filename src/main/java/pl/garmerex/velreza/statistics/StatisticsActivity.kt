/*
 * Statistics screen with one stats view per computer difficulty level. It inflates its binding,
 * installs the toolbar with an up arrow and a clear-statistics menu, and then observes the view
 * model. Each state renders all six level views, and each effect is applied to this activity.
 * Clearing goes from the menu item to the view model, then to an effect, then to the confirmation
 * dialog, and back to the view model.
 */
package pl.garmerex.velreza.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import app.binding.StatisticsBinding
import pl.garmerex.velreza.R

internal class StatisticsActivity : StatisticsBaseActivity<StatisticsViewState, StatisticsViewEffect, StatisticsViewModel>() {

	companion object {

		fun createIntent(context: Context): Intent {
			return Intent(context, StatisticsActivity::class.java)
		}
	}

	override val viewModel: StatisticsViewModel by viewModels()

	lateinit var viewBinding: StatisticsBinding

	private fun setupMenu() {
		addMenuProvider(object : MenuProvider {
			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				return when (menuItem.itemId) {
					R.id.action_clear_stats -> {
						// Only asks for the dialog effect; nothing is cleared until the dialog is
						// confirmed.
						viewModel.requestClearStats()
						true
					}

					else -> true
				}
			}

			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				menuInflater.inflate(
					R.menu.statistics_activity_actions,
					menu
				)
			}

		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding = StatisticsBinding.inflate(layoutInflater)
		setContentView(viewBinding.root)

		// The toolbar comes from the content set above, so setContentView must run first.
		setSupportActionBar(viewBinding.appBar.toolbar)

		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		setupMenu()

		// Observers are tied to this activity's lifecycle and registered after viewBinding is
		// assigned, so renderState never reads it uninitialised.
		viewModel.state.observe(this) { renderState(it) }
		viewModel.effects.observe(this) { handleEffect(it) }
	}

	override fun handleEffect(effect: StatisticsViewEffect) {
		super.handleEffect(effect)
		effect.apply(view = this)
	}

	override fun renderState(state: StatisticsViewState) {
		val viewBinding = viewBinding
		super.renderState(state)
		with(viewBinding) {
			grandmasterLevelStats.render(viewState = state.grandmasterStatsState)
			masterLevelStats.render(viewState = state.masterStatsState)
			expertLevelStats.render(viewState = state.expertStatsState)
			hardLevelStats.render(viewState = state.hardStatsState)
			mediumLevelStats.render(viewState = state.mediumStatsState)
			easyLevelStats.render(viewState = state.easyStatsState)
		}
	}
}
