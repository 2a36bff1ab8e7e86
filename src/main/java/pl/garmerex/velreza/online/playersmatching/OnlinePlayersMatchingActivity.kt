/*
 * Player-matching screen that shows the local player and the opponent, their countries and
 * rankings, and the room's title. The view model's viewState LiveData drives renderState, and its
 * viewEffect LiveData drives applyEffect, where each effect acts on this activity through its own
 * apply. The binding is inflated before either observer is registered, because both render code
 * and effects read viewBinding. The retry button and back press only forward to the view model, so
 * it decides when matching restarts and when the screen closes.
 */
package pl.garmerex.velreza.online.playersmatching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.avatar.AvatarViewState
import app.binding.OnlinePlayersMatchingBinding
import app.analytics.putBundle
import app.analytics.setDebouncedClickListener
import app.online.OnlineGamePreferences
import navigation.ActivityNavigator
import pl.garmerex.velreza.R
import online.welrolor.TimeControl
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OnlinePlayersMatchingActivity :
    PlayersMatchingActivityBase<OnlinePlayersMatchingViewState, OnlinePlayersMatchingViewEffect, OnlinePlayersMatchingViewModel>() {

    companion object {
        /**
         * Builds the launch Intent, storing the preferences and the country position under fixed
         * extra keys that whatever reads them must match exactly.
         */
        fun createIntent(
            context: Context,
            preferences: OnlineGamePreferences,
            playerCountryPosition: String
        ): Intent = Intent(context, OnlinePlayersMatchingActivity::class.java).putBundle {
            putParcelable("key_preferences", preferences)
            putString("key_player_country_position", playerCountryPosition)
        }
    }

    override val viewModel: OnlinePlayersMatchingViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier, including from an effect, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: OnlinePlayersMatchingBinding

    /**
     * Injected navigator that effects use to finish this screen or open other screens.
     */
    @Inject
    lateinit var navigationController: ActivityNavigator

    override fun applyEffect(effect: OnlinePlayersMatchingViewEffect) {
        super.applyEffect(effect)
        // Runs after the base handling; the effect applies itself to this activity, so each effect
        // type carries its own UI logic.
        effect.apply(this)
    }

    override fun renderState(state: OnlinePlayersMatchingViewState) {
        super.renderState(state)
        with(viewBinding) {
            playerAvatar.bindState(
                AvatarViewState(
                    state.playerAvatar,
                    state.playerCountryToShow,
                    isVip = state.playerIsVip
                )
            )
            opponentAvatar.bindState(
                AvatarViewState(
                    state.opponentAvatar,
                    state.opponentCountryToShow,
                    isVip = state.opponentIsVip
                )
            )
            infoLabel.text = getString(state.infoTextResId)
            retryButton.isVisible = state.showRetryButton
            roomRepresentationIcon.setImageResource(state.roomDrawableResId)
            roomRepresentationLabel.bindRoomTitle(state)
            // The flag, country name, ranking and versus widgets share playersAreMatched as their
            // visibility, while their texts and images are set on every render so they are already
            // filled when they appear.
            playerCountryFlag.isVisible = state.playersAreMatched
            playerCountryNameLabel.isVisible = state.playersAreMatched
            playerCountryNameLabel.text = state.playerCountry.getDisplayName()
            playerCountryFlag.setImageResource(state.playerCountry.flagResId)
            playerRankingContainer.isVisible = state.playersAreMatched
            playerCountryRankingLabel.text = state.playerCountryPosition
            opponentCountryFlag.isVisible = state.playersAreMatched
            opponentCountryNameLabel.isVisible = state.playersAreMatched
            // opponentCountry may be null before a match, which leaves the label empty instead of
            // failing.
            opponentCountryNameLabel.text = state.opponentCountry?.getDisplayName()
            versusLabel.isVisible = state.playersAreMatched
            opponentCountryFlag.setImageResource(state.opponentCountryFlagResId)
            opponentRankingContainer.isVisible = state.playersAreMatched
            opponentCountryRankingLabel.text = state.opponentCountryPositionLabel
        }
    }

    private fun TextView.bindRoomTitle(state: OnlinePlayersMatchingViewState) {
        when (state.roomType) {
            TimeControl.BonusTimeControl -> {
                // turnTime is in seconds and is shown in whole minutes, rounded down: 90 s shows
                // as 1. extraTime is passed through unchanged.
                text = getString(
                    R.string.online_room_blitz_name,
                    TimeUnit.SECONDS.toMinutes(state.roomTimes.turnTime),
                    state.roomTimes.extraTime
                )
            }
            // Turn-based rooms take their title from a string resource, and roomTimes is not used.
            TimeControl.TurnTimeControl -> {
                setText(state.roomNameResId)
            }
        }
    }

    /**
     * Skips the default back handling, so the activity does not finish itself; closing happens
     * only when the view model sends an effect such as BackToRooms.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = OnlinePlayersMatchingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both observers are tied to this activity's lifecycle, so renders and effects arrive only
        // while it is active.
        viewModel.viewState.observe(this, ::renderState)
        viewModel.viewEffect.observe(this, ::applyEffect)
        viewBinding.retryButton.setDebouncedClickListener(true) { viewModel.startMatching() }
    }
}
