/*
 * Screen that lists a country ranking and renders state from CountryRankingViewModel. onCreate
 * inflates the binding, sets up the toolbar and RecyclerView, wires a debounced retry button to
 * reload, and then observes view state and effects. render toggles loading, error and list
 * visibility and submits items to the adapter, while each effect applies itself to this activity.
 * createIntent builds the launching intent with the room id and rules type as extras.
 */
package pl.garmerex.velreza.rankings.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.putBundle
import app.analytics.setDebouncedClickListener
import app.binding.CountryRankingBinding
import ranking.RankingItemTypes

class CountryRankingActivity : CountryRankingActivityBase<CountryRankingViewState,
        CountryRankingViewEffect,
        CountryRankingViewModel>() {

    private val countryRankingViewModel: CountryRankingViewModel by viewModels()
    lateinit var viewBinding: CountryRankingBinding
    /**
     * Must be assigned before onCreate reaches setupRecyclerView, otherwise the lateinit access
     * throws; the same holds for the item decoration below.
     */
    lateinit var countryRankingListAdapter: RankingItemTypes
    lateinit var countryRankingItemDecoration: RecyclerView.ItemDecoration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = CountryRankingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setToolbar(viewBinding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupRecyclerView(viewBinding)

        viewBinding.errorLayout.retryButton.setDebouncedClickListener(true) {
            viewModel.loadCountryRanking()
        }

        // Observers are registered last, so render and onEffect find the binding and adapter
        // already set up.
        viewModel.viewState.observe(this) { render(it) }
        viewModel.effects.observe(this) { onEffect(it) }
    }

    private fun setupRecyclerView(binding: CountryRankingBinding) {
        binding.countryRankingRecyclerView.apply {
            adapter = countryRankingListAdapter
            addItemDecoration(countryRankingItemDecoration)
        }
    }

    override fun render(state: CountryRankingViewState) {
        super.render(state)
        viewBinding.fullscreenProgressBar.root.isVisible = state.isLoadingVisible
        viewBinding.errorLayout.root.isVisible = state.isSomethingWentWrongVisible
        // The list hides whenever there are no items, independently of the loading and error
        // flags.
        viewBinding.countryRankingRecyclerView.isVisible = state.rankingItems.isNotEmpty()
        countryRankingListAdapter.submitItems(state.rankingItems)
    }

    override fun onEffect(effect: CountryRankingViewEffect) {
        super.onEffect(effect)
        effect.apply(this)
    }

    override val viewModel: CountryRankingViewModel
        get() = countryRankingViewModel

    companion object {

        fun createIntent(context: Context,
                         roomId: String,
                         rulesType: String): Intent {
            val intent = Intent(context, CountryRankingActivity::class.java)
            return intent.putBundle {
                putString("extra_room_id", roomId)
                putString("extra_rules_type", rulesType)
            }
        }
    }
}
