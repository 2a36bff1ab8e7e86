/*
 * Checks that the RTS protobuf messages survive a trip through bytes and that the client's mapping
 * helpers read the fields they need. The first test parses what RtsRequestEncoder emits and checks
 * the request case each call sets. The second test builds an Actions list holding a move, a clock
 * update and a final game state. It serialises the list, parses it back and reads each entry
 * through PieceKind, PlayerColor, FreezeReason, RtsGameState, GameOutcome and GameResultCode. The
 * last test feeds enum numbers unknown to the client through the same readers.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Arbiter
import io.elbelia.boardgameprotocol.Game
import io.elbelia.boardgameprotocol.Rts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RtsProtocolTest {
    @Test
    fun requestsFromTheEncoderReachTheServerWithTheirAction() {
        // The encoder returns raw bytes, so every check parses them with Rts.Request.parseFrom
        // instead of inspecting a builder.
        val encoder = RtsRequestEncoder()
        val move = Rts.Request.parseFrom(encoder.makeMove("c3-d4"))
        assertEquals(Rts.Request.RequestCase.MAKE_MOVE, move.requestCase)
        assertEquals("c3-d4", move.makeMove.code)
        // The surrender, draw and readiness requests carry no payload, so only the presence of
        // their oneof case is asserted.
        assertTrue(Rts.Request.parseFrom(encoder.surrender()).hasSurrender())
        assertTrue(Rts.Request.parseFrom(encoder.acceptDraw()).hasAcceptDraw())
        assertTrue(Rts.Request.parseFrom(encoder.confirmReadiness()).hasConfirmReadiness())
    }

    @Test
    fun serverActionsRoundTripWithTheFieldsTheClientReads() {
        // Kind 1 is the raw piece code that the assertion below expects PieceKind.fromCode to read
        // as QUEEN.
        val piece = Arbiter.Piece.newBuilder().setColor(Game.Color2.COLOR_BLACK).setKind(1)
        // The move has two steps: a jump across field indexes 45, 27 and 9, then a replace on
        // index 9, the last field of the jump.
        val move = Arbiter.Action.Move.newBuilder().setCode("f6xd4")
            .addSteps(Arbiter.Action.Move.Step.newBuilder()
                .setJumps(Arbiter.Action.Move.Step.Jumps.newBuilder().addAllFieldIndexes(listOf(45, 27, 9))))
            .addSteps(Arbiter.Action.Move.Step.newBuilder()
                .setReplace(Arbiter.Action.Move.Step.Replace.newBuilder().setFieldIndex(9).setNewPiece(piece)))
        val save = Arbiter.GameSave.newBuilder()
            .setResult(Game.GameResult.BLACK_WIN).setResultGenesis(Game.EndReason.LOSS_ON_TIME)
        val actions = Rts.Actions.newBuilder()
            .addActions(Rts.Action.newBuilder().setMove(move))
            .addActions(Rts.Action.newBuilder().setSetPlayerClockState(
                Rts.ClockExtension.Action.SetPlayerClockState.newBuilder()
                    .setPlayerColor(Game.Color2.COLOR_WHITE).setLeftMilliseconds(90_000L).setFreeze(true)
                    .setFreezeReason(Rts.ClockExtension.Reason.OPPONENT_TURN)))
            .addActions(Rts.Action.newBuilder().setSetGameState(Rts.Action.SetGameState.newBuilder()
                .setState(Rts.GameState.STATE_COMPLETE).setYourColor(Game.Color2.COLOR_BLACK).setFinalSave(save)))
            .build()

        // Going through toByteArray and parseFrom tests the wire form, not just the builder. The
        // repeated field keeps insertion order, so index 0 is the move, 1 the clock and 2 the game
        // state.
        val read = Rts.Actions.parseFrom(actions.toByteArray()).actionsList
        assertEquals(3, read.size)
        val readMove = read[0].move
        assertEquals("f6xd4", readMove.code)
        assertEquals(listOf(45, 27, 9), readMove.stepsList[0].jumps.fieldIndexesList)
        assertTrue(readMove.stepsList[1].hasReplace())
        assertEquals(PieceKind.QUEEN, PieceKind.fromCode(readMove.stepsList[1].replace.newPiece.kind))
        assertEquals(PlayerColor.BLACK, PlayerColor.fromProtocol(readMove.stepsList[1].replace.newPiece.color))

        val clock = read[1].setPlayerClockState
        assertEquals(PlayerColor.WHITE, PlayerColor.fromProtocol(clock.playerColor))
        assertEquals(90_000L, clock.leftMilliseconds)
        assertEquals(FreezeReason.OPPONENT_TURN, FreezeReason.fromProtocol(clock.freezeReason))

        val state = read[2].setGameState
        assertEquals(RtsGameState.STATE_COMPLETE, RtsGameState.fromProtocol(state.state))
        assertTrue(state.hasFinalSave())
        assertEquals(GameOutcome.GameOver(PlayerColor.BLACK), GameOutcome.fromGameResult(state.finalSave.result))
        // The raw LOSS_ON_TIME reason is expected to map to LossOnTime carrying 3.
        assertEquals(GameResultCode.LossOnTime(3), GameResultCode.fromGenesisResult(state.finalSave.resultGenesis))
    }

    @Test
    fun errorCodesAndUnknownEnumNumbersAreReadBack() {
        val error = Rts.Error.newBuilder().setCode(Rts.Error.Code.NOT_A_PARTICIPANT).build()
        assertEquals(Rts.Error.Code.NOT_A_PARTICIPANT, Rts.Error.parseFrom(error.toByteArray()).code)
        // A newer server's reason number the client does not know falls back to UNDEFINED.
        val clock = Rts.ClockExtension.Action.SetPlayerClockState.newBuilder().setFreezeReasonValue(42).build()
        val read = Rts.ClockExtension.Action.SetPlayerClockState.parseFrom(clock.toByteArray())
        assertEquals(FreezeReason.UNDEFINED, FreezeReason.fromProtocol(read.freezeReason))
        // So does a game-end reason it does not know.
        val save = Arbiter.GameSave.newBuilder().setResultGenesisValue(99).build()
        val readSave = Arbiter.GameSave.parseFrom(save.toByteArray())
        // The raw 99 is not carried into the result: fromGenesisResult is expected to give
        // Unrecognized(-1).
        assertEquals(GameResultCode.Unrecognized(-1), GameResultCode.fromGenesisResult(readSave.resultGenesis))
    }
}
