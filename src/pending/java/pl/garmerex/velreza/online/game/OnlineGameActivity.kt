/*
 * Runs the online game screen. It inflates the layout and forwards board touches, entity clicks
 * and surrender presses to the view model. It then redraws from the view model's observed UI state
 * and applies one-off effects, which act on this activity's views. viewBinding must be set in
 * onCreate before the observers are registered, because onState and every effect read it.
 * createIntent packs the online preferences into the launching intent.
 */
package pl.garmerex.velreza.online.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import be.putExtras
import be.setOnClick
import dc.NavigationController
import ub.OnlineGameBinding

class OnlineGameActivity : BaseGameActivity() {

  /**
   * viewModels() creates the view model lazily and keeps the same instance across configuration
   * changes.
   */
  override val viewModel: OnlineGameViewModel by viewModels()

  lateinit var viewBinding: OnlineGameBinding

  lateinit var navigationController: NavigationController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewBinding = OnlineGameBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    setSupportActionBar(viewBinding.toolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Board and button input goes only to the view model; results come back through uiState and
    // effects below.
    viewBinding.board.onBoardTouch = { event, point -> viewModel.onBoardTouch(event, point) }
    viewBinding.board.onEntityClick = { entity -> viewModel.onEntityPressed(entity) }
    viewBinding.surrenderButton.setOnClick(true) { viewModel.showSurrenderDialog() }

    // The activity is the lifecycle owner, so state and effects are delivered only while it is at
    // least started.
    viewModel.uiState.observe(this) { onState(it) }
    viewModel.effects.observe(this) { onEffect(it) }
  }

  /**
   * Back is not handled here; whether and how to leave is left to the view model's requestExit.
   */
  override fun onBackPressed() {
    viewModel.requestExit()
  }

  /**
   * super runs first, then the effect is applied to this activity.
   */
  override fun onEffect(effect: OnlineGameViewEffect) {
    super.onEffect(effect)
    effect.apply(this)
  }

  override fun onState(state: OnlineGameUiState) {
    super.onState(state)

    val binding = viewBinding

    supportActionBar?.title = getString(state.titleRes())
    binding.progressBar.fullscreenProgressBar.isVisible = state.isProgressVisible
    binding.playerBar.setState(state.player)

    // Visibility and text are set independently, so a hidden timer still holds its latest text.
    binding.myTimerView.isVisible = state.isMyTimerVisible
    binding.myTimerView.text = state.myTimerText

    binding.opponentBar.setState(state.opponent)
    binding.opponentTimerView.isVisible = state.isOpponentTimerVisible
    binding.opponentTimerView.text = state.opponentTimerText
  }

  companion object {

    fun createIntent(
      context: Context,
      preferences: OnlinePreferences
    ): Intent = Intent(context, OnlineGameActivity::class.java)
      .putExtras {
        // The preferences travel as a Parcelable under this key.
        putParcelable("extra_online_preferences", preferences)
      }
  }
}
