/*
 * Tests the profile-setup pickers: the avatar and country view models, the dialogs shown after an
 * avatar is saved or bought, and the profile screen driving both picker sheets. The view-model
 * tests run every coroutine on Dispatchers.Unconfined, so the state and effects can be checked
 * right after each call. The screen test builds ProfileSetupActivity with Robolectric, taps real
 * views while idling the main looper around each tap, and recreates the activity to check that a
 * tapped country survives it. Effects are collected with recorded, which appends every LiveData
 * value to a plain list.
 */
package pl.garmerex.velreza.online.profilesetup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.avatars.AvatarCatalog
import app.countries.CountriesFragment
import avatars.AvatarSelectionFragment
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import app.avatars.UnlockedAvatarProvider
import app.country.CountryRepository
import app.delegates.CheckersUserPurchasesDelegate
import app.purchase.UserPurchases
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.avatar.AvatarPurchasedViewEffect
import pl.garmerex.velreza.avatar.AvatarPurchasedViewModel
import pl.garmerex.velreza.online.profilesetup.avatars.AvatarViewEffect
import pl.garmerex.velreza.online.profilesetup.avatars.AvatarsViewModel
import pl.garmerex.velreza.online.profilesetup.countries.CountriesViewModel
import pl.garmerex.velreza.online.profilesetup.countries.CountryViewEffect
import pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewEffect
import pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewModel
import purchases.UserStorage
import rewards2.UserLimitedRewards
import app.blackbox.BlackBoxUserEntity
import kotlinx.coroutines.runBlocking
import testsupport.RealBackends

/** The avatar and country pickers and the dialogs around a saved or bought avatar. */
@RunWith(RobolectricTestRunner::class)
class ProfilePickersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined starts coroutines at once in the calling thread, so the view-model calls below
     * finish their work before returning.
     */
    private val unconfined = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val storage = UserStorage(context, scope, unconfined)
    private val catalog = AvatarCatalog()
    /**
     * Built over storage, so an avatar id added to storage's int list is offered as unlocked, as
     * avatar 11 is in the first test.
     */
    private val unlocked = UnlockedAvatarProvider(catalog, storage)

    /**
     * Observers attach on the test thread, and a value the LiveData already holds is added at
     * once.
     */
    private fun <T> LiveData<T>.recorded(): List<T> = mutableListOf<T>().also { list -> observeForever { list += it } }

    @Test
    fun thePickersOfferUnlockedAvatarsAndAllCountriesAndHandOnTheChosenOne() {
        // Avatar 11 is stored before the view model reads the unlocked list.
        storage.addToIntList(11)
        val avatars = AvatarsViewModel(unconfined, unlocked)
        val items = avatars.state.value!!.avatars
        // A bought avatar is offered, first as the most expensive; others still locked are not.
        assertEquals(11, items.first().avatar.id)
        assertFalse(items.any { it.avatar.id == 12 })
        val avatarEffects = avatars.effects.recorded()
        // selectAvatar gives the first effect, a scroll to the item's index, and emitChosenAvatar
        // sends the chosen item last.
        avatars.selectAvatar(3)
        avatars.emitChosenAvatar()
        val chosen = (avatarEffects.last() as AvatarViewEffect.ChooseAvatar).avatarItem
        assertEquals(3, chosen.avatar.id)
        assertEquals(AvatarViewEffect.ScrollToSelectedItem(items.indexOfFirst { it.avatar.id == 3 }), avatarEffects.first())

        val countries = CountriesViewModel(unconfined, CountryRepository())
        val countryEffects = countries.effects.recorded()
        countries.selectCountry("PL")
        countries.emitChosenCountry()
        assertEquals("PL", (countryEffects.last() as CountryViewEffect.ChooseCountry).countryItem.country.code)
    }

    @Test
    fun theSavedAndBoughtAvatarDialogsShowTheAvatarAndLeadOn() {
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, unconfined), UserLimitedRewards(scope, unconfined), unconfined)
        // The saved avatar's id comes in as the extra_avatar_id argument.
        val updated = ProfileUpdatedViewModel(unlocked, SavedStateHandle(mapOf("extra_avatar_id" to 3)), unconfined, purchases)
        // Nothing was paid for, so the saved avatar is shown without VIP decorations.
        assertEquals(listOf(3, false), updated.state.value!!.avatarViewState.let { listOf(it.avatar.id, it.isVip) })
        val updatedEffects = updated.effects.recorded()
        updated.closeDialog()
        assertEquals(listOf(ProfileUpdatedViewEffect.CloseDialog), updatedEffects)

        val bought = catalog.findById(11)
        // The database here only holds the logged-in user that AvatarPurchasedViewModel reads.
        val backends = RealBackends(context, storage, purchases)
        // A logged-in profile, as the set-up writes it.
        runBlocking { backends.database.getBlackBoxDao().insertUsers(listOf(BlackBoxUserEntity(storage.uuid, countryCode = "US", onlineId = "u", isLoggedIn = true))) }
        val user = backends.user
        val purchased = AvatarPurchasedViewModel(unconfined, SavedStateHandle(mapOf("key_purchased_avatar" to bought)), user)
        val purchasedEffects = purchased.effects.recorded()
        purchased.openSetupProfile()
        // A logged-in user edits the existing profile with the bought avatar.
        assertEquals(listOf(AvatarPurchasedViewEffect.OpenSetupProfile(bought, editProfile = true)), purchasedEffects)
    }

    @Test
    fun theProfileScreenOpensBothPickersAndTakesBackTheirChoice() {
        val controller = Robolectric.buildActivity(ProfileSetupActivity::class.java, ProfileSetupActivity.createIntent(context, false))
            .setup()
        val screen = controller.get()
        // Idles one second of looper time so already delayed work runs, clicks, and then idles
        // again to run what the click posted.
        fun View.tap() { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); performClick(); ShadowLooper.idleMainLooper() }
        // Up to 200 rounds of idling and 5 ms sleeps until the screen's view model has its first
        // state.
        repeat(200) { if (screen.viewModel.state.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(5) } }
        val avatarId = screen.viewModel.state.value!!.userData.avatar.id

        screen.viewBinding.profileCardView.selectAvatarButton.tap()
        val avatarSheet = screen.supportFragmentManager.findFragmentByTag(AvatarSelectionFragment.TAG) as AvatarSelectionFragment
        // The sheet lists every unlocked avatar.
        assertEquals(unlocked.getAll().size, avatarSheet.avatarsAdapter.itemCount)
        // Saving without choosing another avatar keeps the current one and removes the sheet.
        avatarSheet.requireView().findViewById<View>(R.id.selectAvatarButton)!!.tap()
        assertEquals(avatarId, screen.viewModel.state.value!!.userData.avatar.id)
        assertFalse(avatarSheet.isAdded)

        screen.viewBinding.profileCardView.selectCountryButton.tap()
        val countrySheet = screen.supportFragmentManager.findFragmentByTag(CountriesFragment.TAG) as CountriesFragment
        assertEquals(CountryRepository().getAllCountries().size, countrySheet.countriesAdapter.itemCount)
        // Saving the untouched list keeps the country and removes the sheet.
        countrySheet.requireView().findViewById<View>(R.id.country_save_button)!!.tap()
        assertFalse(countrySheet.isAdded)

        // The list opens at the user's country; another one on screen is tapped, then the screen
        // turns, and Save takes the tapped one.
        screen.viewBinding.profileCardView.selectCountryButton.tap()
        val reopened = screen.supportFragmentManager.findFragmentByTag(CountriesFragment.TAG) as CountriesFragment
        val list = reopened.requireView().findViewById<RecyclerView>(R.id.country_list)!!
        val countries = reopened.countriesAdapter.currentList
        // Only rows laid out on screen are children of the RecyclerView, so the first visible row
        // that is not selected is taken, which makes the tap change the choice.
        val row = (0 until list.childCount).map(list::getChildAt).first { !countries[list.getChildAdapterPosition(it)].isSelected }
        val tapped = countries[list.getChildAdapterPosition(row)].country.code
        row.tap()
        // recreate rebuilds the activity as a configuration change does; the sheet is found again
        // by its tag and must keep the tapped country until Save.
        val turned = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        (turned.supportFragmentManager.findFragmentByTag(CountriesFragment.TAG) as CountriesFragment)
            .requireView().findViewById<View>(R.id.country_save_button)!!.tap()
        assertEquals(tapped, turned.viewModel.state.value!!.userData.country.code)
    }
}
