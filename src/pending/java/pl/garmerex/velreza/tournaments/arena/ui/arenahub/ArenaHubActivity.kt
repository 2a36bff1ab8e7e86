/*
 * Hosts the arena hub screen: it inflates a view binding, forwards taps to ArenaHubViewModel and
 * draws what the view model publishes. Two LiveData streams drive it: viewState feeds renderState
 * and viewEffect feeds handleEffect. Both overrides call the base class before touching this
 * screen's views. Effects turn into dialogs, navigation, an avatar animation or finishing the
 * activity. The companion builds the launch Intent, which carries a tournament id and an end time.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenahub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import common.GameConfig
import common.bundle
import common.setClickListener
import common.showDialogFragment
import databinding.ActivityArenaHubBinding
import javax.inject.Inject
import navigation.NavigationController
import nointernet.NoInternetDialog
import pl.garmerex.velreza.reward.Reward
import pl.garmerex.velreza.tournaments.arena.ui.arenaranking.ArenaRankingDialog
import pl.garmerex.velreza.tournaments.arena.ui.dialog.arenapersonalrewards.ArenaPersonalRewardsDialog
import pl.garmerex.velreza.tournaments.arena.ui.dialog.arenarewards.ArenaRewardsDialog
import pl.garmerex.velreza.treasure.TreasureDialog
import viewstate.ArenaHubViewState

class ArenaHubActivity : BaseArenaHubActivity() {

    /**
     * Overrides the base property, so the base class and this activity share the same
     * activity-scoped view model, created lazily on first access.
     */
    override val viewModel: ArenaHubViewModel by viewModels()
    /**
     * Assigned in onCreate; any earlier access, including from click or render code, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityArenaHubBinding

    /**
     * Filled by field injection; every navigation effect in handleEffect goes through it.
     */
    @Inject
    lateinit var navigationController: NavigationController

    private fun bindClickListeners() = with(viewBinding) {
        rankingButton.setClickListener(true) { viewModel.onRankingClick() }
        rewardsButton.setClickListener(true) { viewModel.onRewardsClick() }
        playButton.setClickListener(true) { viewModel.onPlayClick() }
        userAvatarView.setClickListener(true) { viewModel.onAvatarClick() }
        twitchBannerView.setClickListener(true) { viewModel.onTwitchBannerClick() }
    }

    private fun observeViewModel() = with(viewModel) {
        // Both observers follow this activity's lifecycle, so updates arrive only while it is
        // active and stop once it is destroyed.
        viewEffect.observe(this@ArenaHubActivity) { effect -> handleEffect(effect) }
        viewState.observe(this@ArenaHubActivity) { state -> renderState(state) }
    }

    override fun handleEffect(effect: ArenaHubViewEffect) {
        // The base class sees each effect first; the when below only adds this screen's own
        // reactions.
        super.handleEffect(effect)
        when (effect) {
            ArenaHubViewEffect.Exit -> finish()
            ArenaHubViewEffect.OpenPlayerProfile -> navigationController.openPlayerProfile()
            ArenaHubViewEffect.InternetNotAvailable -> {
                NoInternetDialog.apply { showDialogFragment(newInstance(), dialogTag()) }
            }
            ArenaHubViewEffect.NotEnoughEnergy -> {
                // An energy or gold shortage opens TreasureDialog with a reward whose amount comes
                // from GameConfig, converted to Int.
                val reward = Reward.Energy(GameConfig.energyRewardAmount().toInt())
                TreasureDialog.apply { showDialogFragment(newInstance(reward), dialogTag()) }
            }
            ArenaHubViewEffect.NotEnoughGold -> {
                val reward = Reward.Gold(GameConfig.goldRewardAmount().toInt())
                TreasureDialog.apply { showDialogFragment(newInstance(reward), dialogTag()) }
            }
            is ArenaHubViewEffect.ShowArenaRanking -> {
                ArenaRankingDialog.apply {
                    showDialogFragment(newInstance(effect.tournamentId, effect.tournamentEndTime), dialogTag())
                }
            }
            is ArenaHubViewEffect.ShowArenaRewards -> {
                ArenaRewardsDialog.apply { showDialogFragment(newInstance(effect.tournamentId), dialogTag()) }
            }
            is ArenaHubViewEffect.ShowArenaPersonalRewards -> {
                ArenaPersonalRewardsDialog.apply {
                    showDialogFragment(newInstance(effect.arenaPersonalPrizesData), dialogTag())
                }
            }
            is ArenaHubViewEffect.OpenArenaOnlineRoomMatching -> {
                navigationController.openArenaOnlineRoomMatching(effect.preferences, effect.tournamentId)
            }
            is ArenaHubViewEffect.PlayUserAvatarAnimation -> {
                viewBinding.userAvatarView.playAnimation()
            }
            is ArenaHubViewEffect.OpenUrl -> {
                navigationController.openUrl(effect.url)
            }
        }
    }

    /**
     * Base rendering runs first; the block then binds the remaining views from the same state.
     */
    override fun renderState(state: ArenaHubViewState) = super.renderState(state).run {
        with(viewBinding) {
            userAvatarView.setAvatar(state.userAvatar)
            userNameText.text = state.userName

            playButton.updateState(state.playButtonState)

            badgeImage.setImageResource(state.badgeIconRes)
            badgeText.text = state.badgeText
            infoView.bind(state.info)

            // Recomputed on every state, so the flipper switches back to child 0 as soon as
            // hasContent turns false.
            contentFlipper.displayedChild = state.viewIndexFor()

            // Visibility is set both ways on each render, so a button hidden earlier reappears
            // when its flag turns true.
            rewardsButton.isVisible = state.isRewardsButtonVisible
            rankingButton.isVisible = state.isRankingButtonVisible
            twitchBannerView.isVisible = state.isTwitchBannerVisible
        }
    }

    /**
     * The binding must be inflated before observing or binding clicks, since both paths read
     * viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityArenaHubBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        observeViewModel()
        bindClickListeners()
    }

    companion object {
        // Child shown in the content flipper: 1 when there is content, 0 otherwise.
        fun ArenaHubViewState.viewIndexFor(): Int =
            if (hasContent) 1 else 0

        /**
         * Builds the launch Intent; the tournament id and end time are stored through the bundle
         * helper under the literal keys below.
         */
        fun createIntent(
            context: Context,
            tournamentId: String,
            tournamentEndTime: Long
        ): Intent {
            return Intent(
                context,
                ArenaHubActivity::class.java
            ).bundle {
                putString("key_tournament_id", tournamentId)
                putLong("key_tournament_end_time", tournamentEndTime)
            }
        }
    }
}
