/*
 * Runs a tabbed leaderboard screen that takes effects and view states from ZenteToViewModel and
 * sends user input back to it. Tab taps, page swipes, retry and create-profile clicks all go to
 * the view model. Its answer is either a state, drawn by renderState, or an effect applied to this
 * activity. Tab selection goes both ways: the pager and tab layout report positions, and each
 * state then moves both of them to the selected tab.
 */
package pl.garmerex.velreza.rankings.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.analytics.setDebouncedClickListener
import app.binding.ZenteToBinding
import zenteto.DepthPageTransformer
import javax.inject.Inject
import navigation.ActivityNavigator

class ZenteToActivity : ZenteToBaseActivity<ZenteToViewState, ZenteToViewEffect, ZenteToViewModel>() {
  override val viewModel: ZenteToViewModel by viewModels()

  lateinit var viewBinding: ZenteToBinding

  @Inject lateinit var navigationController: ActivityNavigator

  /**
   * Sends swipes to the view model, which then decides the selected tab.
   */
  private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      viewModel.selectTab(position)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewBinding = ZenteToBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    setSupportActionBar(viewBinding.appBar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    with(viewBinding) {
      viewPager.setPageTransformer(DepthPageTransformer())

      tabLayout.onTabSelected = { _, position -> viewModel.selectTab(position) }

      errorLayout.retryButton.setDebouncedClickListener(true) { viewModel.loadLeaderboardDefinitions() }

      setupProfileButton.setDebouncedClickListener(true) { viewModel.onCreateProfileClicked() }
    }

    viewModel.effects.observe(this) { applyEffect(it) }
    viewModel.state.observe(this) { renderState(it) }
  }

  override fun onStart() {
    super.onStart()
    // Pairs with onStop, so swipes are reported only while the activity is started.
    viewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
  }

  override fun onStop() {
    super.onStop()
    viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
  }

  override fun applyEffect(effect: ZenteToViewEffect) {
    super.logEffect(effect)
    effect.apply(this)
  }

  override fun renderState(state: ZenteToViewState) {
    with(viewBinding) {
      super.logState(state)

      fullscreenProgress.root.isVisible = state.progressVisible
      errorLayout.root.isVisible = state.errorVisible

      // The tab's code is used as the index for both the tab layout and the pager. ZenteToTab
      // codes must therefore match the adapter's page order.
      tabLayout.selectedTabIndex = state.selectedTab.code
      // Only the NATIONAL tab takes its icon and label from state.
      tabLayout.setTabIconResource(ZenteToTab.NATIONAL.code, state.nationalTabIcon)
      tabLayout.setTabLabel(ZenteToTab.NATIONAL.code, state.nationalTabName)

      viewPager.setCurrentItem(state.selectedTab.code, true)

      // All four placeholder views share one flag, so they show and hide together.
      noProfileBlurredBackground.isVisible = state.noProfilePlaceholderVisible
      noProfileIcon.isVisible = state.noProfilePlaceholderVisible
      noProfileDescription.isVisible = state.noProfilePlaceholderVisible
      setupProfileButton.isVisible = state.noProfilePlaceholderVisible
    }
  }

  companion object {
    fun createIntent(context: Context) = Intent(context, ZenteToActivity::class.java)
  }
}
