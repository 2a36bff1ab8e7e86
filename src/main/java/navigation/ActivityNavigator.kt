/*
 * Starts the app's screens from one host Activity. Each method builds an intent, usually through
 * the target screen's createIntent or newIntent factory, and starts it with that host as context.
 * Some methods can also finish the host afterwards. openSplash and openMenu go through
 * startWithFlags, which begins a new task and clears the old one. openRtsGame always finishes the
 * host. launchSettingsForResult sends its intent through an ActivityResultLauncher instead of
 * starting it directly. Wherever the host is finished, finish() runs only after the new screen has
 * been started.
 */
package navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.avatar.Avatar
import app.online.OnlineGamePreferences
import pl.garmerex.velreza.nortavex.NortaVexActivity
import pl.garmerex.velreza.newgame.NewGameActivity
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingActivity
import pl.garmerex.velreza.online.profilesetup.ProfileSetupActivity
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewEffect
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity
import pl.garmerex.velreza.online.rts.RtsOnlineGameActivity
import pl.garmerex.velreza.rankings.country.CountryRankingActivity
import pl.garmerex.velreza.rankings.gold.ZenteToActivity
import pl.garmerex.velreza.statistics.StatisticsActivity
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.menu.MenuActivity
import pl.garmerex.velreza.ui.newsettings.NewSettingsActivity
import pl.garmerex.velreza.ui.shop.ShopActivity
import pl.garmerex.velreza.ui.shop.ShopTab
import pl.garmerex.velreza.ui.splash.SplashActivity
import pl.garmerex.velreza.ui.userprofile.UserProfileActivity

/**
 * The navigator keeps only this Activity. It is the context for every intent, and every finish()
 * call closes this same screen.
 */
class ActivityNavigator(
    private val activity: Activity,
) {

    /**
     * The splash screen becomes the root of a fresh task, so the back button cannot return to any
     * earlier screen.
     */
    fun openSplash() = startWithFlags(SplashActivity.createIntent(activity, false))

    fun openMenu() = startWithFlags(MenuActivity.createIntent(activity))

    /**
     * startActivities shows the last intent on top and places the earlier ones beneath it in the
     * back stack, in the order given. The host finishes only after the whole array has been handed
     * over.
     */
    fun openIntents(closeHostActivity: Boolean, vararg intents: Intent) {
        activity.startActivities(intents)
        if (closeHostActivity) {
            activity.finish()
        }
    }

    /**
     * The host stays open, so pressing back from the ranking returns to it.
     */
    fun openCountryRanking(roomId: String, rulesType: String) = activity.startActivity(
        CountryRankingActivity.createIntent(activity, roomId, rulesType),
    )

    fun finishActivity() = activity.finish()

    /**
     * CLEAR_TASK takes effect only together with NEW_TASK, and it removes every activity in the
     * current task, including the host. For that reason the host is not finished explicitly here.
     */
    private fun startWithFlags(intent: Intent) {
        // setFlags replaces any flags the factory already set on the intent instead of adding to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun openNewGame() = activity.startActivity(NewGameActivity.createIntent(activity))

    /**
     * By default this starts the registration flow (inEditMode false), uses OpenOnlineRooms as the
     * completion effect, and finishes the host.
     */
    fun openProfileSetupWithEffect(
        avatar: Avatar? = null,
        registrationCompleteViewEffect: ProfileSetupViewEffect =
            ProfileSetupViewEffect.OpenOnlineRooms,
        finishActivity: Boolean = true,
    ) {
        activity.startActivity(
            ProfileSetupActivity.createIntent(
                context = activity,
                inEditMode = false,
                completionViewEffect = registrationCompleteViewEffect,
                avatar = avatar,
            ),
        )
        if (finishActivity) {
            activity.finish()
        }
    }

    /**
     * This is the edit-mode entry. completionViewEffect is left out, so createIntent's own default
     * applies, and the host is never finished.
     */
    fun openProfileSetup(avatar: Avatar? = null) = activity.startActivity(
        ProfileSetupActivity.createIntent(
            context = activity,
            inEditMode = true,
            avatar = avatar,
        ),
    )

    fun openNortaVex(wasOfferClosed: Boolean) = activity.startActivity(
        NortaVexActivity.newIntent(activity, wasOfferClosed),
    )

    fun openGame(
        opponentType: String,
        createNewGame: Boolean,
        doNotAnimate: Boolean = false,
        finishActivity: Boolean = false,
    ) {
        activity.startActivity(
            GameActivity.createIntent(activity, opponentType, createNewGame),
        )
        // A zero enter and exit animation removes the transition. This call only has an effect
        // when it follows startActivity, as it does here.
        if (doNotAnimate) {
            activity.overridePendingTransition(0, 0)
        }
        if (finishActivity) {
            activity.finish()
        }
    }

    fun openZenteTo() = activity.startActivity(ZenteToActivity.createIntent(activity))

    /**
     * Unlike openMenu, this keeps the existing task and back stack, and by default it only
     * finishes the host.
     */
    fun openMenuFinishing(finishActivity: Boolean = true) {
        activity.startActivity(MenuActivity.createIntent(activity))
        if (finishActivity) {
            activity.finish()
        }
    }

    fun openOnlinePlayersMatching(
        preferences: OnlineGamePreferences,
        playerCountryPosition: String,
    ) = activity.startActivity(
        OnlinePlayersMatchingActivity.createIntent(activity, preferences, playerCountryPosition),
    )

    /**
     * By default the host stays under the rooms list, so back returns to it.
     */
    fun openOnlineRooms(finishActivity: Boolean = false) {
        activity.startActivity(OnlineRoomsActivity.createIntent(activity))
        if (finishActivity) {
            activity.finish()
        }
    }

    fun openRtsGame(preferences: OnlineGamePreferences, rtsConfig: RtsConfig) {
        activity.startActivity(
            RtsOnlineGameActivity.createIntent(
                context = activity,
                preferences = preferences,
                rtsConfig = rtsConfig,
            ),
        )
        // The host is finished without any condition. The other open methods make this optional.
        activity.finish()
    }

    fun openSettings() = activity.startActivity(NewSettingsActivity.newIntent(activity))

    /**
     * The result comes back through the launcher's callback. The intent is built here instead of
     * through NewSettingsActivity.newIntent.
     */
    fun launchSettingsForResult(activityResultLauncher: ActivityResultLauncher<Intent>) =
        activityResultLauncher.launch(
            Intent(activity, NewSettingsActivity::class.java),
        )

    /**
     * The tab's value is passed to the factory instead of the enum itself. With no argument the
     * shop opens on the COINS tab.
     */
    fun openShop(tab: ShopTab = ShopTab.COINS) = activity.startActivity(
        ShopActivity.createIntent(
            activity,
            tab.value,
        ),
    )

    fun openStatistics() = activity.startActivity(StatisticsActivity.createIntent(activity))

    /**
     * By default this shows someone else's profile and keeps the host open.
     */
    fun openUserProfile(isOwnProfile: Boolean = false, finishActivity: Boolean = false) {
        activity.startActivity(UserProfileActivity.createIntent(activity, isOwnProfile))
        if (finishActivity) {
            activity.finish()
        }
    }
}
