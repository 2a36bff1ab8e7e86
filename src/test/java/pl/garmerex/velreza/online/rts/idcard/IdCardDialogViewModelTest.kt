/*
 * Checks the ID card dialog end to end against Firestore. The test writes one player document,
 * builds the mapping chain that FirestoreSource uses, then opens a card for that player and one
 * for an id with no document. After one main-looper drain, the known player's card shows the
 * anonymised name, country, VIP avatar and one entry per rules set with wins. The unknown id gets
 * an empty card with the placeholder. Both dispatchers are Main, so loading finishes only when the
 * looper is idled.
 */
package pl.garmerex.velreza.online.rts.idcard

import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.avatars.AvatarCatalog
import app.country.CountryRepository
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.remote.FirestoreSource
import com.google.firebase.firestore.FirebaseFirestore
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.network.data.HighlightsEntity
import pl.garmerex.velreza.online.network.data.HighlightsWinsEntity
import pl.garmerex.velreza.online.network.data.OnlineGameHighlightsEntity
import pl.garmerex.velreza.online.network.data.OnlineHighlightsEntity
import pl.garmerex.velreza.online.network.data.PlayerEntity
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import purchases.UserStorage
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import ui.fragment.IdCardEntryState

@RunWith(RobolectricTestRunner::class)
class IdCardDialogViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }

    @Test
    fun theCardShowsThePlayersFirestoreEntryWithEloAndWinsPerRules() {
        // The document id matches the id the first card is opened with.
        FirebaseFirestore.getInstance().document("users/opponent-1").set(PlayerEntity(
            uid = "opponent-1", name = "Zofia", avatarId = 3, countryCode = "DE", vip = true,
            elo = mapOf("elo,10_11d010d1" to 1350),
            highlights = HighlightsEntity(OnlineHighlightsEntity(OnlineGameHighlightsEntity(listOf(
                HighlightsWinsEntity("10_11d010d1", 7), HighlightsWinsEntity("8_21d010d1", 2)
            ))))
        ))
        val rules = RulesRepository(context, UserStorage(context, CoroutineScope(Dispatchers.Main), dispatchers))
        // A single mapper instance serves both FirestoreSource and its GameEntityMapper, so
        // players and games are read with the same rules repository.
        val mapper = PlayerDataMapper(
            AvatarCatalog(), CountryRepository(), EloEntryMapper(context),
            EloRulesChecker(RulesNotationValidator()), UsernameAnonymizer(), rules
        )
        // The card for a given online id is chosen through the key_online_id saved-state entry.
        fun cardOf(onlineId: String) = IdCardDialogViewModel(
            rules, GameEventLogger(context), FirestoreSource(GameEntityMapper(mapper), mapper),
            SavedStateHandle(mapOf("key_online_id" to onlineId)), dispatchers
        )
        val card = cardOf("opponent-1")
        val unknown = cardOf("nobody")
        // One drain is enough for both view models, since their work is queued on the same main
        // looper.
        ShadowLooper.idleMainLooper()

        val state = card.stateLiveData.value!!
        assertFalse(state.isProgressBarVisible)
        assertFalse(state.isNoDataPlaceholderVisible)
        // Names are shown anonymized (remote default).
        assertEquals("Zo..a", state.idCardHeaderState.nickname)
        // The expected name comes from Locale for the test's default locale, not a fixed string.
        assertEquals(java.util.Locale("", "DE").displayCountry, state.idCardHeaderState.countryName)
        assertTrue(state.idCardHeaderState.avatarViewState.isVip)
        assertEquals(3, state.idCardHeaderState.avatarViewState.avatar.id)
        // Rules with wins but no rating show Elo 0.
        assertEquals(listOf(
            IdCardEntryState(R.string.code_international_rules_long_name, 10, 1350, R.drawable.rules_international_flag, 7),
            IdCardEntryState(rules.getRulesLongNameResId("russian"), 8, 0, rules.getRulesFlagResId("russian"), 2),
        ), state.idCardEntriesState)

        // A player without a document gets the empty card with the no-data placeholder.
        assertFalse(unknown.stateLiveData.value!!.isProgressBarVisible)
        assertTrue(unknown.stateLiveData.value!!.isNoDataPlaceholderVisible)
        // An id with no document gives an empty entry list, not an error state.
        assertEquals(emptyList<IdCardEntryState>(), unknown.stateLiveData.value!!.idCardEntriesState)
    }
}
