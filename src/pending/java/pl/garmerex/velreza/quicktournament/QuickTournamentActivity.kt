/*
 * Drives the quick tournament screen: onCreate inflates the layout, sets up the recycler and wires
 * the clickable views to view model calls, then observes the view model's effects and state. Each
 * effect goes to the base class first and is then turned into a navigation call or a dialog shown
 * through showDialog. Each state is drawn by renderState, which toggles group visibility and
 * pushes rooms into the adapter. Clicks never change views directly; they travel through the view
 * model and come back as an effect or a new state.
 */
package pl.garmerex.velreza.quicktournament

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.QuickTournamentBinding
import errors.ErrorMessages
import errors.NoInternetDialog
import extensions.bundle
import extensions.setOnClickListener
import app.analytics.showDialog
import javax.inject.Inject
import navigation.NavigationController
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewEffect
import pl.garmerex.velreza.quicktournament.tournamentover.TournamentOverDialog
import pl.garmerex.velreza.ui.game.update.GameUpdateMessages
import rooms.QuickTournamentPreferences
import rooms.QuickTournamentState
import rooms.RoomsAdapter
import rules.RulesActivity

internal class QuickTournamentActivity : BaseQuickTournamentActivity<QuickTournamentViewEffect, QuickTournamentState>() {
    override val viewModel: QuickTournamentViewModel by viewModels()

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var horizontalSpaceItemDecorator: RecyclerView.ItemDecoration

    @Inject
    lateinit var roomsAdapter: RoomsAdapter

    lateinit var viewBinding: QuickTournamentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit, so it must be assigned here before setupRecyclerView and the
        // listener block read it; reading it earlier throws UninitializedPropertyAccessException.
        viewBinding = QuickTournamentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupRecyclerView()
        with(viewBinding) {
            userAvatarView.setOnClickListener(true) { viewModel.onAvatarClicked() }
            // Both arrows pass 100L as an extra argument to the extension, which the other
            // listeners leave out.
            scoreBarLayout.leftArrow.setOnClickListener(true, 100L) { viewModel.onLeftArrowClicked() }
            scoreBarLayout.rightArrow.setOnClickListener(true, 100L) { viewModel.onRightArrowClicked() }
            scoreBarLayout.rulesDescription.setOnClickListener(true) { viewModel.onRulesClicked() }
            joinButton.buttonText.setOnClickListener(true) { viewModel.onTextClicked() }
            tutorial.setOnClickListener(true) { viewModel.onFirstLinearClicked() }
            linearLayout.setOnClickListener(true) { viewModel.onSecondLinearClicked() }
            // The room click is set on the injected adapter rather than a bound view, and forwards
            // the clicked item to the view model.
            roomsAdapter.setOnRoomClickListener { viewModel.onRoomClicked(it) }
            // Back goes through the dispatcher so any registered back callbacks run before the
            // default behaviour.
            backButton.setOnClickListener(true) { onBackPressedDispatcher.onBackPressed() }
        }
        // Observers are registered only after the views and adapter are set up, so the first
        // effect or state can render into them.
        viewModel.run {
            effects.observe(this@QuickTournamentActivity) {
                handleViewEffect(it)
            }
            state.observe(this@QuickTournamentActivity) {
                renderState(it)
            }
        }
    }

    override fun handleViewEffect(viewEffect: QuickTournamentViewEffect) {
        // The base class sees every effect first; the branches here add the screen-specific
        // reactions, and the else branch ignores any effect not listed.
        super.handleViewEffect(viewEffect)
        with(viewEffect) {
            when (this) {
                QuickTournamentViewEffect.OpenProfileSetup -> showProfileSetup()
                is QuickTournamentViewEffect.OpenRanking -> openRanking(eventId)
                is QuickTournamentViewEffect.OpenRewardList -> openRewardList(eventId)
                is QuickTournamentViewEffect.OpenTournamentBracket ->
                    openTournamentBracket(quickTournamentPreferences, eventId)

                QuickTournamentViewEffect.OpenUserProfile -> openUserProfile()
                QuickTournamentViewEffect.PlayUserAvatarAnimation -> playUserAvatarAnimation()
                is QuickTournamentViewEffect.ShowErrorCode -> showErrorCode(errorCode)
                QuickTournamentViewEffect.ShowErrorNoInternetConnection -> showNoInternetErrorToast()
                QuickTournamentViewEffect.ShowGameUpdateRequired -> showGameUpdateRequired()
                is QuickTournamentViewEffect.ShowRulesDescription -> showRulesDescription(rulesType)
                QuickTournamentViewEffect.ShowTicketsOffer -> showTicketsOffer()
                QuickTournamentViewEffect.ShowNoInternetDialog -> showNoInternetDialog()
                is QuickTournamentViewEffect.ShowTournamentOverDialog -> showTournamentOverDialog(eventId)
                else -> Unit
            }
        }
    }

    /**
     * contentLayoutGroup depends only on the room list: an empty list hides it even while
     * isLoading is true, and noContentText is still set from the state; submit runs on every
     * render, even when the rooms are unchanged.
     */
    override fun renderState(state: QuickTournamentState) = with(viewBinding) {
        super.renderState(state)
        noProfileLayoutGroup.isVisible = state.isNoProfileVisible
        contentLayoutGroup.isVisible = state.rooms.isNotEmpty()
        userAvatarView.setTitle(state.avatar)
        scoreBarLayout.bind(state.scoreBar)
        joinButton.root.isVisible = state.isJoinVisible
        infoMessageLayout.fullscreenProgressBar.isVisible = state.isLoading
        roomsAdapter.submit(state.rooms)
        noContentText.text = state.noContentMessage
    }

    private fun showProfileSetup() = navigationController
        .navigate(viewEffect = ProfileSetupViewEffect.Exit, finish = false)

    private fun openRanking(eventId: String) = navigationController
        .showRanking(eventId = eventId)

    private fun openRewardList(eventId: String) = navigationController
        .showRewards(eventId = eventId)

    /**
     * The event id is passed as startingObjectKey and the effect's preferences as type, with
     * finish = false.
     */
    private fun openTournamentBracket(preferences: QuickTournamentPreferences, eventId: String) =
        navigationController.showBracket(
            startingObjectKey = eventId,
            type = preferences,
            finish = false
        )

    private fun openUserProfile() = navigationController.showUserProfile()

    private fun playUserAvatarAnimation() = viewBinding.userAvatarView.playAnimation()

    /**
     * Each dialog helper passes showDialog a created dialog plus a default message from the
     * matching source.
     */
    private fun showErrorCode(errorCode: Int) = showDialog(
        ErrorMessages.create(errorCode),
        ErrorMessages.defaultMessage()
    )

    /**
     * Shows the same NoInternetDialog as showNoInternetDialog but pairs it with ErrorMessages'
     * default message instead of the dialog's own.
     */
    private fun showNoInternetErrorToast() = showDialog(
        NoInternetDialog.create(),
        ErrorMessages.defaultMessage()
    )

    private fun showGameUpdateRequired() = showDialog(
        GameUpdateMessages.create(),
        GameUpdateMessages.defaultMessage()
    )

    private fun showNoInternetDialog() = showDialog(
        NoInternetDialog.create(),
        NoInternetDialog.defaultMessage()
    )

    private fun showRulesDescription(rulesType: String) = showDialog(
        RulesActivity.create(rulesType),
        RulesActivity.defaultMessage()
    )

    private fun showTicketsOffer() = navigationController.showTicketsOffer()

    private fun showTournamentOverDialog(eventId: String) = showDialog(
        TournamentOverDialog.create(eventId),
        TournamentOverDialog.defaultMessage()
    )

    /**
     * itemAnimator is cleared so submitted room lists change without item animations; the
     * decoration is added here once, and calling this again would stack a second copy of it.
     */
    private fun setupRecyclerView() = with(viewBinding.roomsRecycler) {
        layoutManager = linearLayoutManager
        adapter = roomsAdapter
        itemAnimator = null
        addItemDecoration(horizontalSpaceItemDecorator)
    }

    companion object {

        fun createIntent(context: Context, eventId: String) = Intent(
            context,
            QuickTournamentActivity::class.java
        ).bundle {
            // Callers must read the event id back under this exact key; this activity itself does
            // not read it.
            putString("key_event_id", eventId)
        }
    }
}
