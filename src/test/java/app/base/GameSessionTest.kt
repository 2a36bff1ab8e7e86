/*
 * Plays checkers sessions through GameSession under each rules preset. It covers full games
 * against each computer level, forced and majority captures, capture rules per preset, flying
 * kings, promotion, searching on a copy, undo, save and reload, preset codes and star scoring.
 * Positions come from position(): lowercase letters are men, uppercase letters are kings and '.'
 * is an empty square. Moves go through play(), which hands each captured piece to setFieldEntity
 * before makeMove. session() seats a human as White and a computer as Black unless told otherwise.
 */
package app.base

import app.computerplayer.ComputerEasyPlayer
import app.computerplayer.ComputerExpertPlayer
import app.computerplayer.ComputerGrandmasterPlayer
import app.computerplayer.ComputerHardPlayer
import app.computerplayer.ComputerMasterPlayer
import app.computerplayer.ComputerMediumPlayer
import app.computerplayer.Player
import android.graphics.Point
import app.notation.FenNotation
import game.GameOutcomeEvaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import rules.Rules
import rules.RulesPresets
import rules.notation.RulesNotationValidator

@RunWith(RobolectricTestRunner::class)
class GameSessionTest {

    // In this order the master and grandmaster levels play the quicker flying-king presets.
    private val presets = listOf(
        "polish", "russian", "english", "german", "czech",
        "spanish", "turkish", "italian", "thai", "argentinian"
    )

    /**
     * Levels wrap every six. With the ten presets, indexes 0 to 5 map easy to grandmaster and 6 to
     * 9 map easy to expert again; for example, index 9 (argentinian) gets expert.
     */
    private fun computer(level: Int, color: Player.Color): Player = when (level % 6) {
        0 -> ComputerEasyPlayer("cpu", color)
        1 -> ComputerMediumPlayer("cpu", color)
        2 -> ComputerHardPlayer("cpu", color)
        3 -> ComputerExpertPlayer("cpu", color)
        4 -> ComputerMasterPlayer("cpu", color)
        else -> ComputerGrandmasterPlayer("cpu", color)
    }

    /** Human plays white, the other seat is given (a computer by default). */
    private fun session(
        rules: Rules,
        board: String = "",
        len: String = "",
        black: Player = computer(0, Player.Color.BLACK),
        turn: Player.Color = if (rules.isWhitePlayerStarts) Player.Color.WHITE else Player.Color.BLACK,
        moveNumber: Int = 0,
    ) = GameSession(
        Player("human", Player.Color.WHITE, "me"), black, rules, EngineConfig(),
        turn, board, GameOutcome.PLAY, len, moveNumber
    )

    /** A board string with the given pieces at board points (x, y), empty elsewhere. */
    private fun position(size: Int, vararg pieces: Triple<Int, Int, Char>): String {
        val builder = StringBuilder()
        // Rows run from the top row y = size - 1 down to 0, and x runs left to right. On 8x8,
        // point (0,7) is character 0 and (7,0) is character 63.
        for (y in size - 1 downTo 0) for (x in 0 until size) {
            builder.append(pieces.firstOrNull { it.first == x && it.second == y }?.third ?: '.')
        }
        return builder.toString()
    }

    /** Entity objects by square, then both players' piece lists. */
    private fun snapshot(game: GameSession): List<Any?> {
        // Squares are ordered x first, then y, so two snapshots match only square by square and in
        // both piece lists.
        val squares = (0 until game.board.size).flatMap { x ->
            (0 until game.board.size).map { y -> game.board.entityAt(x, y) }
        }
        return squares + listOf(game.playerWhite.entities.toList(), game.playerBlack.entities.toList())
    }

    /**
     * Two characters per square: Q or m plus the colour symbol, or ".." when empty.
     */
    private fun describe(game: GameSession): String = (0 until game.board.size).joinToString("") { x ->
        (0 until game.board.size).joinToString("") { y ->
            game.board.entityAt(x, y)?.let { (if (it.isQueen) "Q" else "m") + it.color.symbol } ?: ".."
        }
    }

    /** Plays the side to move: the human side at random, the computer by its engine. */
    private fun playTurn(game: GameSession): Move {
        val player = game.currentPlayer
        // The engine may return null, and the random computer move is then used.
        val move = if (player.isComputer) game.getComputerMove() ?: game.getRandomComputerMove()
        else game.getHumanMove()
        // Fails the test if no move was found.
        play(game, move!!)
        return move
    }

    /** As the game screen plays a move: its animation hands each captured piece to the game first. */
    private fun play(game: GameSession, move: Move) {
        // Captured pieces must reach the game before makeMove, as in the screen's animation.
        move.capturedEntities.forEach { game.setFieldEntity(it) }
        game.makeMove(move, game.currentPlayer.isHuman)
    }

    @Test
    fun everyPresetIsPlayedToItsResultByTheComputerLevels() {
        // The preset's index doubles as the computer level.
        presets.forEachIndexed { level, name ->
            val game = session(RulesPresets.presetFor(name), black = computer(level, Player.Color.BLACK))
            var outcome: GameOutcome? = null
            game.stateChangedCallback = { outcome = it }
            game.setOnDrawProposedListener { outcome = GameOutcome.DRAW }
            var plies = 0
            // Stops at the first outcome from either callback, or after 400 plies.
            while (outcome == null && plies < 400) {
                playTurn(game)
                plies++
            }
            assertNotNull("$name after $plies plies", outcome)
            game.finishGame()
            if (outcome != GameOutcome.DRAW) {
                // After a win, the loser must be left with no legal moves.
                assertTrue(game.getPlayerMoves(game.getOpponentForColor(game.winner.color)).isEmpty())
            }
        }
    }

    @Test
    fun aCaptureIsForcedAndTheMajorityCaptureWinsWhereThePresetHasIt() {
        // The man on (0,5) can take one piece, the man on (6,5) two.
        val board = position(
            8, Triple(0, 5, 'w'), Triple(6, 5, 'w'), Triple(1, 4, 'b'), Triple(5, 4, 'b'), Triple(5, 2, 'b')
        )
        // Only the man on (2,5) can capture, and capture is forced, so it is the only legal move;
        // jumpPoints list start, taken piece and landing.
        val forced = session(RulesPresets.polishRules(), position(8, Triple(2, 5, 'w'), Triple(6, 5, 'w'), Triple(3, 4, 'b')))
        val only = forced.getPlayerMoves(forced.currentPlayer).single()
        assertEquals(listOf(Point(2, 5), Point(3, 4), Point(4, 3)), only.jumpPoints)

        val polish = session(RulesPresets.polishRules(), board)
        // Polish rules keep just the two-piece capture: five points, with two taken.
        val majority = polish.getPlayerMoves(polish.currentPlayer).single()
        assertEquals(listOf(Point(6, 5), Point(5, 4), Point(4, 3), Point(5, 2), Point(6, 1)), majority.jumpPoints)

        val russian = session(RulesPresets.russianRules(), board)
        // Russian rules offer both captures, one piece and two pieces.
        assertEquals(listOf(1, 2), russian.getPlayerMoves(russian.currentPlayer).map { it.capturedCount }.sorted())
    }

    @Test
    fun eachPresetCapturesByItsOwnRules() {
        fun moves(rules: Rules, vararg pieces: Triple<Int, Int, Char>): List<Move> =
            session(rules, position(8, *pieces)).let { it.getPlayerMoves(it.playerWhite) }
        // A man with an enemy man behind it takes it backwards in Polish rules only.
        val behind = arrayOf(Triple(3, 4, 'w'), Triple(2, 5, 'b'))
        // White men move toward y = 0, so landing on (1,6) is a backward capture.
        assertEquals(listOf(Point(1, 6)), moves(RulesPresets.polishRules(), *behind).map { it.lastPoint })
        assertTrue(moves(RulesPresets.germanRules(), *behind).none { it.hasCaptures() })
        // Turkish men take sideways.
        assertEquals(listOf(Point(5, 4)), moves(RulesPresets.turkishRules(), Triple(3, 4, 'w'), Triple(4, 4, 'b')).map { it.lastPoint })
        // An Italian man may take a man but not a king.
        assertTrue(moves(RulesPresets.italianRules(), Triple(2, 4, 'w'), Triple(3, 3, 'b')).single().hasCaptures())
        assertTrue(moves(RulesPresets.italianRules(), Triple(2, 4, 'w'), Triple(3, 3, 'B')).none { it.hasCaptures() })
        // Where a man and a king can both take, Czech rules leave only the king's capture.
        val both = arrayOf(Triple(2, 5, 'w'), Triple(3, 4, 'b'), Triple(7, 6, 'W'), Triple(5, 4, 'b'))
        // Czech rules keep only king captures, while Russian rules keep at least one man's move.
        assertTrue(moves(RulesPresets.czechRules(), *both).all { it.piece.isQueen && it.hasCaptures() })
        assertTrue(moves(RulesPresets.russianRules(), *both).any { !it.piece.isQueen })
    }

    @Test
    fun aFlyingKingMovesAndCapturesFromAfarOnlyWhereTheRulesAllowIt() {
        // A white king in the corner (0,7) and a black man four squares up its diagonal.
        val board = position(8, Triple(0, 7, 'W'), Triple(4, 3, 'b'))
        fun landings(rules: Rules): List<Point> {
            val game = session(rules, board, turn = Player.Color.WHITE)
            val moves = game.getPlayerMoves(game.playerWhite)
            return moves.filter { it.hasCaptures() }.map { it.lastPoint }
        }
        // Polish kings may land on any of the three squares past the man, German kings only right
        // behind it, and English kings cannot take from afar.
        assertEquals(listOf(Point(5, 2), Point(6, 1), Point(7, 0)), landings(RulesPresets.polishRules()))
        assertEquals(listOf(Point(5, 2)), landings(RulesPresets.germanRules()))
        assertEquals(emptyList<Point>(), landings(RulesPresets.englishRules()))

        val free = session(RulesPresets.polishRules(), position(8, Triple(0, 7, 'W'), Triple(7, 2, 'b')))
        // The black man at (7,2) is off the king's diagonal from (0,7), so the king has seven
        // landing squares, (1,6) to (7,0).
        assertEquals(7, free.getPlayerMoves(free.playerWhite).size)
        val short = session(RulesPresets.italianRules(), position(8, Triple(1, 7, 'W'), Triple(6, 0, 'b')))
        // The Italian king moves one square only: (0,6) or (2,6).
        assertEquals(listOf(Point(0, 6), Point(2, 6)), short.getPlayerMoves(short.playerWhite).map { it.lastPoint })
    }

    @Test
    fun menArePromotedOnTheFarRowAndInMidCaptureUnderRussianRules() {
        val step = session(RulesPresets.polishRules(), position(8, Triple(2, 1, 'w'), Triple(6, 5, 'b')))
        val promoting = step.getPlayerMoves(step.playerWhite)
        // The man on (2,1) can only step onto row 0, so every move promotes.
        assertTrue(promoting.all { it.isPromoted })
        step.makeMove(promoting.first(), true)
        assertTrue(step.board.entityAt(promoting.first().lastPoint).isQueen)

        // The man takes (2,1), reaches the far row at (3,0) and goes on to take (4,1).
        val board = position(8, Triple(1, 2, 'w'), Triple(2, 1, 'b'), Triple(4, 1, 'b'), Triple(7, 6, 'b'))
        val russian = session(RulesPresets.russianRules(), board)
        val asQueen = russian.getPlayerMoves(russian.playerWhite)
        // Under Russian rules it goes on as a king and may land on any of the three squares past
        // (4,1), with two pieces taken.
        assertEquals(listOf(Point(5, 2), Point(6, 3), Point(7, 4)), asQueen.map { it.lastPoint })
        assertTrue(asQueen.all { it.isPromoted && it.capturedCount == 2 })
        val polish = session(RulesPresets.polishRules(), board)
        val asMan = polish.getPlayerMoves(polish.playerWhite).single()
        // Under Polish rules it goes on as a man, ends on (5,2) off the far row and is not
        // promoted.
        assertEquals(Point(5, 2) to false, asMan.lastPoint to asMan.isPromoted)
    }

    @Test
    fun theComputerSearchesOnACopyAndItsMoveMapsBackToTheGame() {
        // Level 3 is the expert player.
        val game = session(RulesPresets.russianRules(), black = computer(3, Player.Color.BLACK))
        playTurn(game)
        val copy = GameSession(game)
        assertEquals(describe(game), describe(copy))
        assertEquals(Player.Color.BLACK, copy.currentPlayer.color)
        val move = copy.getComputerMove() ?: copy.getRandomComputerMove()
        // selectMove maps the copy's move onto the game's own move, whose piece is the game's own
        // entity.
        val picked = game.selectMove(move!!)
        assertEquals(move.jumpPoints, picked!!.jumpPoints)
        assertSame(game.board.entityAt(move.firstPoint), picked.piece)
    }

    @Test
    fun undoRestoresThePositionWithTheSamePieces() {
        val board = position(8, Triple(1, 2, 'w'), Triple(5, 6, 'w'), Triple(2, 1, 'b'), Triple(6, 1, 'b'), Triple(4, 3, 'b'))
        val game = session(RulesPresets.polishRules(), board)
        val before = snapshot(game)
        playTurn(game)
        playTurn(game)
        // GameSession's own playTurn, unlike the helper, is expected to return two entries and
        // leave the position as it was before both plies.
        assertEquals(2, game.playTurn().size)
        val after = snapshot(game)
        assertEquals(before, after)
        assertEquals(Player.Color.WHITE, game.currentPlayer.color)
        assertEquals(0, game.pendingMoves.size)
    }

    @Test
    fun aSaveWithBlacksCapturesLoadsBackToTheSamePosition() {
        // The human plays Black, so the board is flipped.
        fun session(rules: Rules, len: String = "", turn: Player.Color = Player.Color.WHITE, moveNumber: Int = 0) = GameSession(
            computer(0, Player.Color.WHITE), Player("human", Player.Color.BLACK, "me"), rules, EngineConfig(),
            turn, "", GameOutcome.PLAY, len, moveNumber
        )
        val game = session(RulesPresets.czechRules())
        "g3h4 b6c5 f2g3 c5d4 e3d4c5 d6c5b4 a3b4c5".split(" ").forEach { notation ->
            play(game, game.getPlayerMoves(game.currentPlayer).single { game.notationHistory.moveToNotation(it, 8, true) == notation })
        }
        val save = game.createSave(1000L)
        // The save's FEN gives the rules code, side to move and move number; the board is rebuilt
        // from save.len.
        val fen = FenNotation.Builder().setFen(save.fen).build()
        val rules = RulesPresets.rulesFromCode(RuntimeEnvironment.getApplication(), fen.rulesNotation)
        val loaded = session(rules, save.len, fen.turnColor, fen.moveNumber)
        assertEquals(describe(game), describe(loaded))
        // After these moves White is expected to keep 11 pieces and Black 10.
        assertEquals(listOf(11, 10), listOf(loaded.playerWhite.entities.size, loaded.playerBlack.entities.size))
        assertEquals(game.currentPlayer.color, loaded.currentPlayer.color)
        assertEquals(save.len, loaded.moveNotation)
        assertEquals("czech", rules.rulesName)
    }

    @Test
    fun everyPresetCodeIsValidAndReadsBackToItsPreset() {
        presets.forEach { name ->
            val code = RulesPresets.presetFor(name).toSettingsKey()
            // Each preset's settings key must pass the validator and read back as the same preset,
            // by name and by rules.
            assertTrue(code, RulesNotationValidator().matches(code))
            val rules = RulesPresets.rulesFromCode(RuntimeEnvironment.getApplication(), code)
            assertEquals(name, rules.rulesName)
            assertTrue(name, rules.isSameRules(RulesPresets.presetFor(name)))
        }
    }

    @Test
    fun aWinEarnsStarsByThePiecesLeft() {
        val board = position(8, Triple(2, 5, 'w'), Triple(6, 5, 'w'), Triple(3, 4, 'b'))
        val game = session(RulesPresets.polishRules(), board)
        var outcome: GameOutcome? = null
        game.stateChangedCallback = { outcome = it }
        // The only legal move is the capture, which leaves Black with no pieces, so the game ends
        // at once.
        play(game, game.getPlayerMoves(game.currentPlayer).single())
        assertEquals(GameOutcome.HUMAN_WIN, outcome)
        game.finishGame()
        assertSame(game.playerWhite, game.winner)
        val evaluator = GameOutcomeEvaluator()
        // With White's two pieces left, the evaluator is expected to give 2 for a win, 0 for a
        // loss and 1 for a draw.
        assertEquals(2, evaluator.evaluateResult(game, GameOutcome.HUMAN_WIN))
        assertEquals(0, evaluator.evaluateResult(game, GameOutcome.OPPONENT_WIN))
        assertEquals(1, evaluator.evaluateResult(game, GameOutcome.DRAW))
    }
}
