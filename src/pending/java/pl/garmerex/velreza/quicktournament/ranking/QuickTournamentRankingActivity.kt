/*
 * Shows a quick tournament ranking list and turns view-model output into screen changes. onCreate
 * inflates the binding and re-links any rewards dialog already shown. It then starts observing the
 * view model and wires up the list, the footer and back handling. State updates refill the adapter
 * and show or hide the loading and footer views. One-off effects add a sticky header, scroll, open
 * dialogs or navigate, while user input (footer tap, back press, avatar choice) is passed to the
 * view model instead of being acted on here.
 */
package pl.garmerex.velreza.quicktournament.ranking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import avatars.Avatar
import avatars.AvatarPurchasedDialog
import databinding.QuickTournamentRankingBinding
import decoration.SpacingItemDecoration
import decoration.StickyHeaderDecoration
import extensions.bundle
import extensions.dimenPx
import extensions.setDebouncedClick
import extensions.showDialogFragment
import javax.inject.Inject
import navigation.NavigationController
import pl.garmerex.velreza.R
import pl.garmerex.velreza.quicktournament.rewards.dialog.RewardsDialog
import rankinglist.RankingAdapter
import rankinglist.RankingHolder
import rankinglist.StickyItem
import rankingstate.QuickTournamentRankingState

class QuickTournamentRankingActivity : QuickTournamentRankingBaseActivity() {

    override val viewModel: QuickTournamentRankingViewModel by viewModels()

    lateinit var viewBinding: QuickTournamentRankingBinding

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var adapter: RankingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = QuickTournamentRankingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        (supportFragmentManager.findFragmentByTag(RewardsDialog.tag()) as? RewardsDialog)
            ?.setAvatarCallback { avatar -> viewModel.confirmAvatar(avatar) }
        observeViewModel()
        setupViews(viewBinding)
    }

    private fun setupViews(viewBinding: QuickTournamentRankingBinding) {
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes never change its own size, so item updates
        // do not trigger a relayout of the list itself.
        viewBinding.recyclerView.setHasFixedSize(true)
        // The spacing comes from a dimension resource converted to pixels, so gaps scale with
        // screen density.
        viewBinding.recyclerView.addItemDecoration(SpacingItemDecoration(dimenPx(R.dimen.item_spacing)))
        viewBinding.footer.footerText.setDebouncedClick(true) { viewModel.onTextTap() }
        // Tied to this activity's lifecycle and always enabled, so back presses never finish the
        // activity directly; the view model decides, for example by sending the Back effect.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun observeViewModel() {
        viewModel.effects().observe(this) { handleEffect(it) }
        viewModel.state().observe(this) { renderState(it) }
    }

    override fun handleEffect(effect: QuickTournamentRankingViewEffect) {
        // The base class handles the effect first, and the cases below add the screen-specific
        // reactions.
        super.handleEffect(effect)
        when (effect) {
            is QuickTournamentRankingViewEffect.AddStickyItemDecoration -> addStickyHeader(effect.stickyItem)
            is QuickTournamentRankingViewEffect.ScrollToPosition -> scrollToPosition(effect.position)
            is QuickTournamentRankingViewEffect.ShowRankingSummary -> showRankingSummary(effect.myPosition, effect.eventId)
            QuickTournamentRankingViewEffect.Back -> navigateBack()
            QuickTournamentRankingViewEffect.OpenMenu -> openMenu()
            is QuickTournamentRankingViewEffect.ShowAvatarPurchasedDialog -> showAvatarPurchasedDialog(effect.avatar)
        }
    }

    override fun renderState(state: QuickTournamentRankingState) {
        with(viewBinding) {
            // The base rendering runs before the adapter is refilled and the loading and footer
            // visibility is set from the same state.
            super.renderState(state)
            adapter.setItems(state.items)
            loadingLayout.root.isVisible = state.isLoading
            footer.root.isVisible = state.isFooterVisible
        }
    }

    /**
     * Each call adds one more decoration, and earlier ones stay attached.
     */
    private fun addStickyHeader(item: StickyItem) {
        // The header view is inflated with the list as parent for layout params, but it is not
        // attached to the list, so it exists only inside the decoration.
        val rankingHolder = RankingHolder(
            layoutInflater.inflate(R.layout.quick_tournament_item_ranking, viewBinding.recyclerView, false)
        )
        rankingHolder.bind(item)
        // The decoration gets the bound view together with the item's position in the list.
        viewBinding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(rankingHolder.itemView, item.position())
        )
    }

    private fun navigateBack() {
        navigationController.back()
    }

    private fun openMenu() {
        navigationController.openMenu()
    }

    private fun scrollToPosition(position: Int) {
        // Animates the scroll instead of jumping, so the list moves step by step to the target
        // index.
        viewBinding.recyclerView.smoothScrollToPosition(position)
    }

    private fun showAvatarPurchasedDialog(avatar: Avatar) {
        showDialogFragment(AvatarPurchasedDialog.newInstance(avatar), AvatarPurchasedDialog.tag())
    }

    private fun showRankingSummary(myPosition: Int, eventId: String) {
        with(viewBinding) {
            showDialogFragment(
                RewardsDialog.newInstance(myPosition, eventId)
                    .apply {
                        // The callback is set before the dialog is shown, so an avatar chosen in
                        // it reaches viewModel.confirmAvatar.
                        setAvatarCallback { avatar ->
                            viewModel.confirmAvatar(avatar)
                        }
                    },
                RewardsDialog.tag(),
            )
        }
    }

    companion object {
        /**
         * The extras are stored under these literal keys, and whatever reads them must use the
         * same strings.
         */
        fun createIntent(context: Context, eventId: String, showSummary: Boolean): Intent {
            return Intent(context, QuickTournamentRankingActivity::class.java)
                .bundle {
                    putBoolean("key_show_summary", showSummary)
                    putString("key_event_id", eventId)
                }
        }
    }
}
