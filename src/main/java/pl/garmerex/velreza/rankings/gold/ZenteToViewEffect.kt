/*
 * Holds the actions the view model emits for ZenteToActivity to apply to itself. Each action
 * reaches into the activity's binding, dialog helper or injected navigator, so viewBinding must be
 * set in onCreate before any action is applied.
 */
package pl.garmerex.velreza.rankings.gold

import app.analytics.showDialog
import app.common.ViewModifier
import dialogs.CloseDialogFragment
import zenteto.ZenteToPagerAdapter
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewEffect

sealed class ZenteToViewEffect : ViewModifier<ZenteToActivity> {
  data class SetupViewPagerAdapter(
    private val leaderboardIds: List<String>,
  ) : ZenteToViewEffect() {
    override fun apply(view: ZenteToActivity) = with(view) {
      // Each apply builds a new adapter from the given ids and replaces the current one.
      viewBinding.viewPager.adapter = ZenteToPagerAdapter(view, leaderboardIds)
    }
  }

  object ShowNoInternetConnectionDialog : ZenteToViewEffect() {
    override fun apply(view: ZenteToActivity) = with(view) {
      showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.getTag())
    }
  }

  object OpenCreateProfile : ZenteToViewEffect() {
    override fun apply(view: ZenteToActivity) = with(view) {
      // With finishActivity false, the ranking screen stays below profile setup.
      navigationController.openProfileSetupWithEffect(
        registrationCompleteViewEffect = ProfileSetupViewEffect.Exit,
        finishActivity = false,
      )
    }
  }
}
