/*
 * Shows the arena opponent-matching screen and turns the view model's output into UI. Each state
 * from the view model goes through renderState, which fills avatars, country labels, the status
 * text and the retry button. Each one-shot effect goes through handleEffect, which either
 * navigates or shows a dialog, toast or animation. The binding must be inflated in onCreate before
 * observation starts, because both paths read it.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenamatching

import databinding.ArenaMatchingBinding
import rewards.RewardAnimationData
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ErrorMessages
import dialogs.InternetMessages
import gamemode.GameMode
import javax.inject.Inject
import navigation.NavigationController
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewEffect
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewModel
import pl.garmerex.velreza.ui.game.update.GameUpdateMessages
import onlinegame.OnlineGamePreferences
import matching.MatchingViewState
import avatar.AvatarConfig
import extensions.setOnDebouncedClick
import extensions.showMessageDialog
import extensions.withArgs

@AndroidEntryPoint
class ArenaPlayersMatchingActivity : ArenaMatchingBaseActivity<OnlinePlayersMatchingViewModel>() {

    /**
     * `viewModels()` creates the view model lazily, scopes it to this activity and keeps it across
     * configuration changes.
     */
    override val viewModel: OnlinePlayersMatchingViewModel by viewModels()

    /**
     * Assigned in onCreate. Any use before that throws, so render and effect code must only run
     * after inflation.
     */
    lateinit var viewBinding: ArenaMatchingBinding
    /**
     * Hilt fills this in during onCreate, before the observers that use it are attached.
     */
    @Inject
    lateinit var navigationController: NavigationController
    override fun handleEffect(effect: OnlinePlayersMatchingViewEffect) {
        // The base class sees every effect first. The `when` below then handles only the
        // matching-specific ones, and any other effect falls through to the silent else branch.
        super.handleEffect(effect)

        when (effect) {
            is OnlinePlayersMatchingViewEffect.PlayersMatchingComplete -> {
                // A successful match moves straight into the online game, using the preferences
                // and config the view model supplied.
                openOnlineGame(effect.preferences, effect.config)
            }

            is OnlinePlayersMatchingViewEffect.ShowRewardAnimation -> showRewardAnimation(effect.reward)
            OnlinePlayersMatchingViewEffect.Back -> goBack()

            OnlinePlayersMatchingViewEffect.ShowGameUpdateRequired -> showGameUpdateRequired()

            OnlinePlayersMatchingViewEffect.PlayOpponentAvatarAnimation -> playOpponentAvatarAnimation()

            OnlinePlayersMatchingViewEffect.PlayUserAvatarAnimation -> playUserAvatarAnimation()

            OnlinePlayersMatchingViewEffect.RecreateProfile -> showProfileRecreate()

            is OnlinePlayersMatchingViewEffect.ErrorOccurred -> showErrorMessage(effect.messageId)

            OnlinePlayersMatchingViewEffect.InternetNotAvailable -> showInternetNotAvailable()
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before observeViewModel, since renderState and the effect handlers
        // dereference viewBinding.
        viewBinding = ArenaMatchingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        observeViewModel()
        setupRetryAndBack(viewBinding)
    }

    private fun setupRetryAndBack(binding: ArenaMatchingBinding) {
        // Retry only asks the view model to restart matching. Repeated taps are debounced so they
        // do not fire several retries.
        binding.retryButton.setOnDebouncedClick(true) {
            viewModel.retry()
        }
        // The callback is bound to this activity's lifecycle and overrides the default back
        // behaviour. The view model decides what back means, for example by emitting Back, which
        // navigates away.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            },
        )
    }

    private fun observeViewModel() {
        // Both observers use the activity as lifecycle owner, so they get updates only while it is
        // active and are removed on destroy.
        viewModel.state.observe(this) { state ->
            renderState(state)
        }
        viewModel.effects.observe(this) { effect ->
            handleEffect(effect)
        }
    }

    private fun goBack() = navigationController.navigateBack()

    override fun renderState(state: MatchingViewState) {
        // The base class renders its part of the state before this screen updates its own views.
        super.renderState(state)
        viewBinding.apply {
            playerAvatar.setConfig(
                AvatarConfig(
                    state.playerAvatarUrl,
                    state.playerAvatarPlaceholder,
                    artAvatar = state.playerAvatarStyle,
                )
            )
            opponentAvatar.setConfig(
                AvatarConfig(
                    state.opponentAvatarUrl,
                    state.opponentAvatarPlaceholder,
                    artAvatar = state.opponentAvatarStyle,
                )
            )
            statusText.text = getString(state.statusTextRes)
            retryButton.isVisible = state.isRetryVisible
            // The country flags, name labels and versus label appear only once an opponent is
            // found. Their text and images are still set while hidden.
            playerCountryFlag.isVisible = state.isOpponentFound
            playerCountryNameLabel.isVisible = state.isOpponentFound
            playerCountryNameLabel.text = state.playerCountry.name
            playerCountryFlag.setImageResource(state.playerCountry.flagRes)
            opponentCountryFlag.isVisible = state.isOpponentFound
            opponentCountryNameLabel.isVisible = state.isOpponentFound
            // opponentCountry is nullable here. A null country sets null text, which clears the
            // label.
            opponentCountryNameLabel.text = state.opponentCountry?.name
            versusLabel.isVisible = state.isOpponentFound
            matchingInProgressAnimationView.isVisible = state.isMatchingInProgress
            // The opponent flag comes from its own state field, not from opponentCountry, so it is
            // set even when opponentCountry is null.
            opponentCountryFlag.setImageResource(state.opponentFlagRes)
        }
    }

    private fun showErrorMessage(messageId: Int) {
        // The dialog body is built from the message id carried by the ErrorOccurred effect, with a
        // fixed error title.
        showMessageDialog(ErrorMessages.buildMsg(messageId), ErrorMessages.buildMsgTitle())
    }

    private fun showGameUpdateRequired() {
        showMessageDialog(GameUpdateMessages.buildMsg(), GameUpdateMessages.buildMsgTitle())
    }

    private fun showInternetNotAvailable() {
        showMessageDialog(InternetMessages.buildMsg(), InternetMessages.buildMsgTitle())
    }

    private fun playOpponentAvatarAnimation() {
        viewBinding.opponentAvatar.playAnimation()
    }

    private fun playUserAvatarAnimation() {
        viewBinding.playerAvatar.playAnimation()
    }

    private fun openOnlineGame(preferences: OnlineGamePreferences, config: RtsConfig) {
        navigationController.openOnlineGame(preferences, config)
    }

    private fun showProfileRecreate() {
        // The toast uses the application context so it stays visible after navigation, then the
        // profile screen opens.
        Toast.makeText(applicationContext, "Save your profile again", Toast.LENGTH_LONG).show()
        navigationController.showProfile()
    }

    companion object {
        /**
         * Builds the launch intent, putting preferences and game mode as Parcelables under fixed
         * keys. Whatever reads them must use the same key strings.
         */
        fun createIntent(
            context: Context,
            preferences: OnlineGamePreferences,
            gameMode: GameMode
        ): Intent {
            return Intent(context, ArenaPlayersMatchingActivity::class.java).withArgs {
                putParcelable("key_preferences", preferences)
                putParcelable("key_game_mode", gameMode)
            }
        }
    }

    private fun showRewardAnimation(reward: RewardAnimationData) {
        viewBinding.apply {
            // Starts the reward animation view in the layout.
            rewardAnimation.play()
        }
    }
}
