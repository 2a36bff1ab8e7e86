/*
 * Hosts the quick tournament bracket screen. It inflates the layout, sends back presses to the
 * view model, and turns the view model's state and one-off effects into UI updates, dialogs and
 * navigation. State and effects arrive through LiveData observers tied to the activity's
 * lifecycle. Each effect goes to the base class handler first and is then mapped to a dialog or a
 * NavigationController call. Dialog callbacks report user choices back to the view model, which
 * closes the loop. Callers start the screen through createIntent, which packs the preferences and
 * the event id into the intent extras.
 */
package pl.garmerex.velreza.quicktournament.bracket

import databinding.ActivityQuickTournamentBracketBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tournamentbracket.TournamentBracketState
import dialogs.NoInternetDialog
import navigation.NavigationController
import giveup.GiveUpDialog
import javax.inject.Inject
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.quicktournament.summary.TournamentSummaryDialog
import pl.garmerex.velreza.quicktournament.tickets.TicketsOfferDialog
import onlinegame.OnlineGamePreferences
import tournament.QuickTournamentPreferences
import extensions.bundle
import app.analytics.showDialog

@AndroidEntryPoint
internal class QuickTournamentBracketActivity : BaseQuickTournamentBracketActivity() {
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: QuickTournamentBracketViewModel by viewModels()
    /**
     * This is assigned in onCreate. renderState reads it, so any render before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityQuickTournamentBracketBinding
    @Inject lateinit var navigationController: NavigationController

    companion object {
        private const val KEY_PREFERENCES = "key_preferences"
        private const val KEY_EVENT_ID = "key_event_id"

        /**
         * Puts preferences in as a Parcelable and eventId as a String under the keys above, so any
         * code reading these extras must use the same keys.
         */
        fun createIntent(context: Context, preferences: QuickTournamentPreferences, eventId: String): Intent =
            Intent(context, QuickTournamentBracketActivity::class.java).bundle {
                putParcelable(KEY_PREFERENCES, preferences)
                putString(KEY_EVENT_ID, eventId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before the observers are registered, so renderState never reads
        // an uninitialized lateinit field.
        viewBinding = ActivityQuickTournamentBracketBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        observeViewModel()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // The activity is passed as lifecycle owner, so the callback is removed when the activity
        // is destroyed. Because it is enabled with true, every back press goes to the view model
        // and the default back behaviour does not run.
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
        // Both observers use the activity as lifecycle owner, so values are delivered only while
        // it is at least started.
        viewModel.effects.observe(this) { effect ->
            handleEffect(effect)
        }
        viewModel.state.observe(this) { state ->
            renderState(state)
        }
    }

    private fun closeScreen() {
        navigationController.finish()
    }

    private fun openGame(preferences: OnlineGamePreferences, rtsConfig: RtsConfig) {
        navigationController.openGame(preferences, rtsConfig)
    }

    private fun playNextTournament(eventId: String, preferences: QuickTournamentPreferences) {
        navigationController.playNextTournament(eventId, preferences, fade = true)
    }

    private fun showGiveUpDialog() {
        // onGiveUp is set before the dialog is shown, so a confirmed give-up reaches the view
        // model through onGiveUpConfirmed.
        showDialog(this, GiveUpDialog.create().also { dialog -> dialog.onGiveUp = { viewModel.onGiveUpConfirmed() } }, GiveUpDialog.tag)
    }

    private fun showNoInternetDialog() {
        showDialog(this, NoInternetDialog.create(), NoInternetDialog.tag)
    }

    private fun showTicketsOffer() {
        // Closing the offer is reported back through onTicketsOfferClosed.
        showDialog(this, TicketsOfferDialog.create().also { dialog -> dialog.onClose = { viewModel.onTicketsOfferClosed() } }, TicketsOfferDialog.tag)
    }

    private fun showTournamentSummary(eventId: String, winner: Boolean, rankPosition: Int) {
        // The summary gets the effect's event id, winner flag and rank unchanged, and closing it
        // calls onSummaryClosed.
        showDialog(
            context = this,
            dialog = TournamentSummaryDialog.create(eventId = eventId, winner = winner, rankPosition = rankPosition).also { dialog ->
                dialog.onClosed = { viewModel.onSummaryClosed() }
            },
            tag = TournamentSummaryDialog.tag,
        )
    }

    override fun handleEffect(effect: QuickTournamentBracketViewEffect) {
        // The base class sees every effect first; this when then lists every subtype of the sealed
        // class, and AnimatePlayerAdvance does nothing here.
        super.handleEffect(effect)
        when (effect) {
            is QuickTournamentBracketViewEffect.AnimatePlayerAdvance -> Unit
            is QuickTournamentBracketViewEffect.OpenGame -> openGame(effect.preferences, effect.rtsConfig)
            is QuickTournamentBracketViewEffect.ShowTournamentSummary -> showTournamentSummary(effect.eventId, effect.winner, effect.rankPosition)
            // Object subtypes are matched by equality, so they need no is check.
            QuickTournamentBracketViewEffect.ShowNoInternetDialog -> showNoInternetDialog()
            QuickTournamentBracketViewEffect.Exit -> closeScreen()
            QuickTournamentBracketViewEffect.ShowGiveUpDialog -> showGiveUpDialog()
            is QuickTournamentBracketViewEffect.PlayNextTournament -> playNextTournament(effect.eventId, effect.preferences)
            QuickTournamentBracketViewEffect.ShowTicketsOffer -> showTicketsOffer()
        }
    }

    override fun renderState(state: TournamentBracketState) {
        viewBinding.run {
            // The base rendering runs inside the binding's scope, so super has to be qualified
            // with the activity label.
            super@QuickTournamentBracketActivity.renderState(state)
            loadingView.setLoading(state.isLoading)
            titleText.text = state.title
            subtitleText.text = state.subtitle
        }
    }
}
