/*
 * Shows the rewards for a finished quick tournament and lets the player claim them. On creation,
 * the view model reads the event id and the player's position from its saved arguments, builds the
 * reward items, stores them in the view state and logs the tier. Later, loadRewards claims the
 * event, grants each reward part from that stored state, sends a Close effect and may then propose
 * the first won avatar. State and effects are exposed only as read-only LiveData.
 */
package pl.garmerex.velreza.quicktournament.rewards.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import delegates.CoinsDelegate
import delegates.EnergyDelegate
import delegates.UserLimitedRewardsDelegate
import dispatch.DispatcherProvider
import pl.garmerex.velreza.quicktournament.rewards.RewardSlotRanges
import pl.garmerex.velreza.quicktournament.rewards.RewardsItemFactory
import rewards.ClaimableRewards
import storage.UserStorage
import tournament.QuickTournamentDelegate
import tournament.QuickTournamentEventDelegate
import app.analytics.GameEventLogger as FirebaseLogger
import util.requireArgument
import util.requireValue
import viewstate.ClaimRewardsViewState

/**
 * The delegate interfaces are implemented by forwarding to the injected delegate instances.
 */
internal class QuickTournamentClaimRewardsViewModel(
    private val firebaseLogger: FirebaseLogger,
    private val userStorage: UserStorage,
    rewardsItemFactory: RewardsItemFactory,
    savedStateHandle: SavedStateHandle,
    private val quickTournamentDelegate: QuickTournamentDelegate,
    private val quickTournamentEventDelegate: QuickTournamentEventDelegate,
    private val coinsDelegate: CoinsDelegate,
    private val energyDelegate: EnergyDelegate,
    private val userLimitedRewardsDelegate: UserLimitedRewardsDelegate,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider),
    QuickTournamentDelegate by quickTournamentDelegate,
    QuickTournamentEventDelegate by quickTournamentEventDelegate,
    CoinsDelegate by coinsDelegate,
    EnergyDelegate by energyDelegate,
    UserLimitedRewardsDelegate by userLimitedRewardsDelegate {

    private val effects = SingleLiveEvent<QuickTournamentClaimRewardsViewEffect>()
    val effectLiveData: LiveData<QuickTournamentClaimRewardsViewEffect> = effects

    private val state = MutableLiveData<ClaimRewardsViewState>()
    val stateLiveData: LiveData<ClaimRewardsViewState> = state

    /**
     * Read once at construction, this id is used both for the ranking lookup in init and for the
     * claim in loadRewards.
     */
    private val eventId: String = savedStateHandle.requireArgument(KEY_EVENT_ID)

    /**
     * Coins are always granted, while energy and the limited reward are granted only when
     * non-null. Every avatar id is added to the user storage list, and an empty avatar list adds
     * nothing. Coins and energy are both tagged with the same win source.
     */
    private fun applyQuickTournamentState(eventState: ClaimableRewards) {
        val itemSource = FirebaseLogger.ItemSource.QUICK_TOURNAMENT_WIN
        applyCoinUpdate(eventState.coins.value.amount, itemSource)
        eventState.energy?.let {
            applyEnergyUpdate(it.value.amount, itemSource)
        }
        eventState.limitedReward?.let {
            applyRewardGivenUpdate(it)
        }
        with(eventState.avatars) {
            forEach {
                userStorage.addToIntList(it.id)
            }
        }
    }

    /**
     * The raw position is always logged. After that, the first tier range containing the position
     * picks one tier event, and a position outside every range logs no tier.
     */
    private fun logClaimedTier(position: Int) {
        firebaseLogger.logQuickTournamentPosition(position)
        when (position) {
            in RewardSlotRanges.TIER_1_REWARD.range -> firebaseLogger.logQuickTournamentTier1Reward()
            in RewardSlotRanges.TIER_2_REWARD.range -> firebaseLogger.logQuickTournamentTier2Reward()
            in RewardSlotRanges.TIER_3_REWARD.range -> firebaseLogger.logQuickTournamentTier3Reward()
            in RewardSlotRanges.TIER_4_REWARD.range -> firebaseLogger.logQuickTournamentTier4Reward()
            in RewardSlotRanges.TIER_5_REWARD.range -> firebaseLogger.logQuickTournamentTier5Reward()
            in RewardSlotRanges.TIER_6_REWARD.range -> firebaseLogger.logQuickTournamentTier6Reward()
        }
    }

    /**
     * Only the first avatar is proposed, and an empty list sends no effect.
     */
    private fun proposeAvatarChange(eventState: ClaimableRewards) {
        val avatar = eventState.avatars.firstOrNull()
        avatar?.let {
            effects.n(QuickTournamentClaimRewardsViewEffect.ProposeSetNewAvatar(it))
        }
    }

    /**
     * Rewards are read from the state that init stores, so this depends on init's launch having
     * already finished. The avatar proposal follows the Close effect.
     */
    fun loadRewards() = launch {
        firebaseLogger.logQuickTournamentRewardsClaimed()
        claimRewards(eventId)
        applyQuickTournamentState(state.requireValue().quickTournamentState)
        effects.n(QuickTournamentClaimRewardsViewEffect.Close)
        proposeAvatarChange(state.requireValue().quickTournamentState)
    }

    init {
        launch {
            val myPosition: Int = savedStateHandle.requireArgument(KEY_MY_POSITION)
            val rankingSummary = rankingSummary(eventId)
            // Reward items depend on both the player's position and the ranking summary's serial
            // number.
            rewardsItemFactory.createRewardsViewItems(
                position = myPosition,
                lastSerial = rankingSummary.serialNumber,
            ).let {
                state.n(
                    ClaimRewardsViewState(
                        position = myPosition,
                        quickTournamentState = it.rewards,
                    ),
                )
            }
            // Runs once per view model creation, after the state has been built.
            logClaimedTier(myPosition)
        }
    }

    companion object {
        internal const val KEY_EVENT_ID = "key_event_id"
        internal const val KEY_MY_POSITION = "key_my_position"
    }
}
