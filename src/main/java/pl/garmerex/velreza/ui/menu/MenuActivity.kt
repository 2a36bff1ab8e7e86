/*
 * Shows the main menu as a thin view. onCreate builds the layout and routes every button, tab and
 * toolbar action to a MenuViewModel call, then observes the ViewModel's state and effect streams.
 * renderState draws each state in full, while each effect is handed the activity and applies
 * itself. The binding must exist before the observers fire, so observation is set up last.
 */
package pl.garmerex.velreza.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.avatar.AvatarViewState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MenuBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.R
import app.tutorial.TutorialOverlay
import app.analytics.AppUtils
import app.analytics.setDebouncedClickListener
import app.analytics.setEnabledWithAlpha

@AndroidEntryPoint
class MenuActivity : MenuHiltHost<MenuViewState, MenuViewEffect, MenuViewModel>() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras or flags.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, MenuActivity::class.java)
    }

    @Inject
    lateinit var tutorial: TutorialOverlay

    /**
     * The delegate creates the ViewModel lazily on first access and keeps the same instance across
     * configuration changes.
     */
    override val viewModel: MenuViewModel by viewModels()

    @Inject
    lateinit var navigationController: ActivityNavigator
    /**
     * Assigned in onCreate; reading it earlier, for example from renderState, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: MenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(R.drawable.app_background)
        viewBinding = MenuBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setToolbar(viewBinding.content.appBar.toolbar)
        setupMenuProvider()
        with(viewBinding.content) {
            onlineGameButton.setDebouncedClickListener(true) { viewModel.openOnlineRooms() }
            cpuGameButton.setDebouncedClickListener(true) { viewModel.openCpuGame() }
            friendGameButton.setDebouncedClickListener(true) { viewModel.openHumanGame() }

            nortaVexButton.setDebouncedClickListener(true) { viewModel.requestNortaVex() }
            surpriseButton.setDebouncedClickListener(true) { viewModel.requestSurprise() }
            specialEventButton.setDebouncedClickListener(true) { viewModel.openSpecialEventDialog() }
            zenteToButton.setDebouncedClickListener(true) { viewModel.openZenteTo() }

            avatarContainer.setDebouncedClickListener(true) { viewModel.requestUserProfile() }

            // The tab's index is passed straight to openShop; the first lambda argument is
            // ignored.
            tabLayout.onTabSelected = { _, index ->
                viewModel.openShop(index)
            }
        }
        // Runs on every onCreate, so it repeats whenever the activity is recreated, for instance
        // after rotation.
        viewModel.logRetentionEvents(AppUtils.getFirstInstallTime(this))
        viewModel.stateLiveData.observe(this) { state -> renderState(state) }
        viewModel.effectsLiveData.observe(this) { effect -> renderEffect(effect) }
    }

    private fun setupMenuProvider() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_activity_actions, menu)
                }

                // Returns true even for ids not matched above, so every item selection is reported
                // as handled.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_settings ->
                            viewModel.openSettings()
                        R.id.action_statistics ->
                            viewModel.openStatistics()
                    }
                    return true
                }
            }
        )
    }

    override fun renderState(state: MenuViewState) {
        super.renderState(state)
        with(viewBinding.content) {
            surpriseButton.bind(state.surpriseState)
            onlineGameButton.setEnabledWithAlpha(state.canShowSpecialOffer)
            onlineGameButtonIcon.setImageResource(state.onlineButtonIconResId)
            onlineGameButtonLabel.setText(state.onlineButtonTextResId)
            nortaVexButton.showState(state.chestViewState)
            nortaVexButton.isEnabled = state.isChestButtonEnabled
            specialEventButton.bindState(state.specialEventButtonViewState)
            zenteToButton.isVisible = state.isFeatureEnabled

            // Combines two separate state fields into the single state the avatar view binds.
            val avatarViewState = AvatarViewState(avatar = state.userAvatar, isVip = state.isVip)
            profileAvatar.bindState(avatarViewState)
        }
        // Hides the whole group when hasFreeApp is true and shows it when false.
        viewBinding.content.commonUsersLayoutGroup.isGone = state.hasFreeApp
        viewBinding.content.tabLayout.badgeIndexes = state.newTabIndexes
    }

    /**
     * Each effect acts on this activity itself, so new effects need no branch here.
     */
    override fun renderEffect(effect: MenuViewEffect) {
        super.renderEffect(effect)
        effect.apply(view = this)
    }
}
