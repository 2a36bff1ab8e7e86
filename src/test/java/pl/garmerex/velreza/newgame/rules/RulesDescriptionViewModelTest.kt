/*
 * Loads two rules presets into RulesDescriptionViewModel and checks the state it publishes: the
 * long-name resource, the backward-capture flag and a preview game. For english, the preview has
 * two human players on a board of size 8 with 24 pieces between them. For polish, backward capture
 * is on and the international long name is used. Unconfined dispatchers let loadRules publish its
 * state before it returns, so the value can be read right away.
 */
package pl.garmerex.velreza.newgame.rules

import app.common.ResourceProvider
import app.player.factory.DefaultPlayerFactory
import com.squareup.moshi.Moshi
import dispatch.DispatcherProvider
import game.GameFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.ErrorLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.R
import purchases.UserStorage
import rules.RulesRepository
import velreza.search.EngineConfigLoader

@RunWith(RobolectricTestRunner::class)
class RulesDescriptionViewModelTest {

    @Test
    fun theRulesDialogDescribesThePresetOnAPreviewBoard() {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val rules = RulesRepository(context, UserStorage(context, CoroutineScope(Dispatchers.Unconfined), dispatchers))
        val players = DefaultPlayerFactory(ResourceProvider(context))
        val viewModel = RulesDescriptionViewModel(
            dispatchers, rules, players,
            GameFactory(players, EngineConfigLoader(Moshi.Builder().build(), ErrorLoggerImpl(false)))
        )

        viewModel.loadRules("english")
        val english = viewModel.state.value!!
        assertEquals(R.string.code_english_rules_long_name, english.rulesNameResId)
        assertFalse(english.backwardCapture)
        // The preview is a game of two humans on the preset's board.
        assertTrue(english.game.playerWhite.isHuman && english.game.playerBlack.isHuman)
        assertEquals(8, english.game.board.size)
        // The entities of both players are added together: 24 in all for the english preset.
        assertEquals(24, english.game.playerWhite.entities.size + english.game.playerBlack.entities.size)

        // Loading another preset replaces the state on the same view model, so the value is read
        // again.
        viewModel.loadRules("polish")
        val polish = viewModel.state.value!!
        assertTrue(polish.backwardCapture)
        assertEquals(R.string.code_international_rules_long_name, polish.rulesNameResId)
    }
}
