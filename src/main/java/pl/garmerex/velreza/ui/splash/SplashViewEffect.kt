/*
 * Lists the one-off actions the splash view model can send to the activity; each object carries
 * its own behaviour in apply, so the activity only calls apply. Three of them navigate and one
 * shows the consent screen.
 */
package pl.garmerex.velreza.ui.splash

import app.analytics.showFragment
import app.common.ViewModifier
import ui.consent.ConsentFragment
import pl.garmerex.velreza.nortavex.NortaVexActivity
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import pl.garmerex.velreza.ui.menu.MenuActivity

sealed class SplashViewEffect : ViewModifier<SplashActivity> {

    object OpenMenu : SplashViewEffect() {
        override fun apply(view: SplashActivity) {
            view.navigationController.openMenu()
        }
    }

    object OpenNortaVex : SplashViewEffect() {
        override fun apply(view: SplashActivity) {
            // The menu intent is passed before the target intent, so the menu sits under the
            // target screen; the same order is used for the online rooms.
            view.navigationController.openIntents(
                true,
                MenuActivity.createIntent(view),
                NortaVexActivity.newIntent(view, false)
            )
        }
    }

    object ShowConsent : SplashViewEffect() {
        override fun apply(view: SplashActivity) {
            // Consent appears as a fragment over the splash, under the tag ConsentFragment
            // supplies, instead of starting a new activity.
            view.showFragment(
                fragment = ConsentFragment.newInstance(),
                tag = ConsentFragment.getTag()
            )
        }
    }

    object OpenOnline : SplashViewEffect() {
        override fun apply(view: SplashActivity) {
            view.navigationController.openIntents(
                true,
                MenuActivity.createIntent(view),
                OnlineRoomsActivity.createIntent(view)
            )
        }
    }
}
