/*
 * Displays one leaderboard page: it inflates the page layout, attaches the injected adapter and
 * layout manager to the list, and sends retry taps to the view model's loadEntries. The view
 * model's uiState drives the progress, error and list views through showState, while effects are
 * handed to showEffect; both observers follow the view lifecycle.
 */
package zenteto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ZenteToPageBinding
import app.decoration.VerticalSpaceDecoration
import app.analytics.dpToPx
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import javax.inject.Inject
import pl.garmerex.velreza.R
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewEffect
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel
import app.ranking.ZenteToAdapter

class ZenteToPageFragment : BaseFragment<ZenteToPageViewState,
        ZenteToPageViewEffect, ZenteToPageViewModel>() {

    companion object {
        /**
         * Stores the id in the argument bundle under the key "leaderboard_id".
         */
        fun newInstance(leaderboardId: String) = ZenteToPageFragment().withArguments {
            putString("leaderboard_id", leaderboardId)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so readers must expect null outside that
     * window.
     */
    private var _binding: ZenteToPageBinding? = null
    val binding get() = _binding

    @Inject
    lateinit var zenteToAdapter: ZenteToAdapter

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Any component that is not a ZenteToInjector throws ClassCastException here.
     */
    override fun inject(component: Any) = (component as ZenteToInjector).injectZenteToPageFragment(this)

    override val viewModel: ZenteToPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = ZenteToPageBinding.bind(
            inflater.inflate(R.layout.fragment_gold_ranking_page, container, false)
        )
        _binding = newBinding
        newBinding.apply {
            rankingList.adapter = zenteToAdapter
            rankingList.layoutManager = layoutManager
            rankingList.setHasFixedSize(true)
            rankingList.addItemDecoration(VerticalSpaceDecoration(8.dpToPx()))
            errorLayout.retryButton.setDebouncedClickListener(true) {
                viewModel.loadEntries()
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner) { showState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { showEffect(it) }
        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment stops holding the destroyed views; showState then skips updates.
        _binding = null
        super.onDestroyView()
    }

    override fun showEffect(effect: ZenteToPageViewEffect) {
        super.showEffect(effect)
        // Each effect carries its own action on this fragment.
        effect.apply(this)
    }

    override fun showState(state: ZenteToPageViewState) {
        super.showState(state)
        // A null binding drops the whole state, including the list submit.
        binding?.apply {
            progressBar.root.isVisible = state.progressVisible
            errorLayout.root.isVisible = state.errorVisible
            zenteToAdapter.submitList(state.items)
        }
    }
}
