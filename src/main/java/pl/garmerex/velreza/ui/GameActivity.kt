/*
 * The game screen inflates the board, bottom menu and toolbar, forwards taps, board touches, menu
 * choices and ad revenue to GameViewModel, and redraws itself from the model's LiveData. Each
 * GameViewState is mapped onto the toolbar text, the progress bar, the hint, undo and surprise
 * controls, the banner and the shop menu item. Each GameViewEffect is applied to the activity
 * itself. The banner follows the lifecycle: it is paused and resumed with the activity and
 * destroyed in onDestroy, where any running board animations are also ended.
 */
package pl.garmerex.velreza.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import game.events.EntityHandler
import game.events.TouchHandler
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import app.analytics.putBundle
import app.analytics.setDebouncedClickListener
import app.binding.GameBinding
import ads2.BannerAd
import navigation.ActivityNavigator
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.game.GameViewEffect
import pl.garmerex.velreza.ui.game.GameViewModel
import pl.garmerex.velreza.ui.restartgame.RestartReason
import pl.garmerex.velreza.ui.shop.ShopTab
import ui.gamestate.GameViewState

class GameActivity : GameBaseActivity<GameViewState, GameViewEffect, GameViewModel>() {

    override val viewModel: GameViewModel by viewModels()

    lateinit var viewBinding: GameBinding

    lateinit var navigationController: ActivityNavigator

    /**
     * Null until the options menu is created, so renderState skips the shop visibility until then.
     */
    var shopItem: MenuItem? = null

    /**
     * Must be set before onCreate runs, because onCreate adds its adView to the layout.
     */
    lateinit var bannerAd: BannerAd

    override fun handleEffect(effect: GameViewEffect) {
        super.handleEffect(effect)
        // Runs after the base class has handled the effect, and lets the effect act on this
        // activity directly.
        effect.apply(this)
    }

    override fun renderState(state: GameViewState) {
        super.renderState(state)
        this.supportActionBar?.title = state.title
        this.supportActionBar?.subtitle = state.gameClockFormattedTime
        // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used for the
        // bottom menu controls.
        viewBinding.progressBar.visibility = if (state.showLoading) {
            VISIBLE
        } else {
            INVISIBLE
        }

        viewBinding.bottomMenu.hintButtonContainer.visibility = if (state.isHintButtonVisible) {
            VISIBLE
        } else {
            GONE
        }
        // The cost label is toggled separately from its button, so the hint button can be visible
        // without a price when hasHint is false.
        viewBinding.bottomMenu.hintCostLabel.visibility = if (state.hasHint) {
            VISIBLE
        } else {
            GONE
        }
        viewBinding.bottomMenu.hintCostLabel.text = state.hintCost.toString()

        viewBinding.bottomMenu.undoButtonContainer.visibility = if (state.isUndoButtonVisible) {
            VISIBLE
        } else {
            GONE
        }
        viewBinding.bottomMenu.undoCostLabel.visibility = if (state.hasUndo) {
            VISIBLE
        } else {
            GONE
        }
        viewBinding.bottomMenu.undoCostLabel.text = state.undoCost.toString()

        viewBinding.bottomMenu.surpriseButtonContainer.visibility = if (state.surpriseAvailable) {
            VISIBLE
        } else {
            GONE
        }
        viewBinding.bottomMenu.surpriseButton.bind(state.surpriseState)

        bannerAd.setAdVisible(state.showBanner)

        shopItem?.isVisible = state.isShopVisible
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Only an OK result makes the model re-check settings.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.checkSettings()
        }
    }

    /**
     * Back does not finish the activity directly; the view model decides whether and how to exit.
     */
    override fun onBackPressed() {
        viewModel.requestExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = GameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.appBar.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupMenu()

        // Makes the hardware volume keys adjust music volume while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC

        viewBinding.bannerContainer.addView(bannerAd.adView)
        bannerAd.setPaidEventCallback { adValue ->
            viewModel.processPaidImpression(adValue)
        }

        // Each bottom-menu button only notifies the view model, and the resulting change comes
        // back through renderState.
        viewBinding.bottomMenu.hintButton.setDebouncedClickListener(true) {
            viewModel.onHintButtonClicked()
        }

        viewBinding.bottomMenu.surpriseButton.setDebouncedClickListener(true) {
            viewModel.requestSurprise()
        }

        viewBinding.bottomMenu.undoButton.setDebouncedClickListener(true) {
            viewModel.requestUndo()
        }

        viewBinding.velrezaBoard.touchListener = TouchHandler { event, point ->
            viewModel.onBoardTouch(event, point)
        }

        viewBinding.velrezaBoard.pieceClickListener = EntityHandler {
            viewModel.onEntityPlaced(it)
        }

        // renderState reads viewBinding and bannerAd, so these observers must be registered after
        // both are ready. They stop with this activity's lifecycle.
        viewModel.viewState.observe(this) { renderState(it) }
        viewModel.effects.observe(this) { handleEffect(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ending a running animation, rather than cancelling it, makes it jump to its final frame
        // before the screen goes away.
        viewBinding.velrezaBoard.getMoveDraughtAnimation()?.let {
            if (it.isRunning) {
                it.end()
            }
        }

        viewBinding.velrezaBoard.getUndoAnimatorSet()?.let {
            if (it.isRunning) {
                it.end()
            }
        }

        bannerAd.destroyAd()
    }

    override fun onPause() {
        super.onPause()
        bannerAd.pauseAd()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.resumeAd()
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.game_activity_actions, menu)
                shopItem = menu.findItem(R.id.action_shop)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // The toolbar Up arrow behaves like Back and asks the model to exit.
                    android.R.id.home -> onBackPressed()
                    R.id.action_new_game -> viewModel.restartGameWithDialog(RestartReason.USER_REQUEST)
                    R.id.action_settings -> viewModel.openSettings()
                    R.id.action_shop -> {
                        viewModel.openShop(ShopTab.COINS)
                    }
                }
                // Returns true for every item, including ids not matched above.
                return true
            }
        })
    }

    companion object {
        /**
         * The extras are written under "extra_opponent_type" and "extra_continue_game", so
         * whatever reads them must use the same keys.
         */
        fun createIntent(context: Context, opponent: String, continueGame: Boolean) = Intent(context, GameActivity::class.java).putBundle {
            putString("extra_opponent_type", opponent)
            putBoolean("extra_continue_game", continueGame)
        }
    }

}
