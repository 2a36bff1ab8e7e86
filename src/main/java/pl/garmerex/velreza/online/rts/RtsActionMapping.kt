/*
 * Turns incoming game-protocol messages into RtsUpdate values for the client. The entry point
 * toAction checks which sub-message is set and hands it to one converter; an unrecognised message
 * becomes Idle. Single moves and the list of available moves both pass every step through
 * toMoveSteps, so one protocol step can yield several actions. Colours and piece kinds are always
 * mapped through PlayerColor.fromProtocol and PieceKind.fromCode, and no converter keeps state
 * between calls.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Arbiter
import io.elbelia.boardgameprotocol.Rts
import kotlin.math.sqrt

/**
 * Payloads are checked in the order jumps, capture, replace, add, and the first one present
 * decides the result. A jump path of n field indexes gives n-1 Jump actions, so [3, 10, 17]
 * becomes Jump(3, 10) and Jump(10, 17), and a single index gives an empty list. A step with none
 * of these payloads throws, and the exception passes up through toMove and toAvailableMoves.
 */
fun Arbiter.Action.Move.Step.toMoveSteps(): List<RtsAction> {
    return when {
        hasJumps() -> {
            // Each pair of consecutive field indexes is one jump
            jumps.fieldIndexesList.zipWithNext()
                .map { RtsAction.Jump(it.first, it.second) }
        }

        hasCapture() -> {
            listOf(RtsAction.Remove(capture.fieldIndex))
        }

        hasReplace() -> {
            listOf(
                RtsAction.Replace(
                    from = replace.fieldIndex,
                    rtsPiece = RtsPiece(
                        color = PlayerColor.fromProtocol(replace.newPiece.color),
                        kind = PieceKind.fromCode(replace.newPiece.kind)
                    )
                )
            )
        }

        hasAdd() -> {
            listOf(
                RtsAction.Add(
                    to = add.fieldIndex,
                    rtsPiece = RtsPiece(
                        color = PlayerColor.fromProtocol(add.piece.color),
                        kind = PieceKind.fromCode(add.piece.kind)
                    )
                )
            )
        }

        else -> throw IllegalStateException("Action.Move.Step not supported = $this")
    }
}

/**
 * Each entry is keyed by its field index, so if two entries share an index, the later one wins.
 * Board size is the truncated square root of boardId: 64 gives 8 and 100 gives 10, while a
 * non-square such as 80 rounds down to 8.
 */
fun Arbiter.Action.InitBoard.toInitBoard(): RtsUpdate {
    return RtsUpdate.InitBoard(
        piecesMap = piecesList.associate {
            val piece = RtsPiece(
                color = PlayerColor.fromProtocol(it.piece.color),
                kind = PieceKind.fromCode(it.piece.kind)
            )
            it.fieldIndex to piece
        },
        boardSize = sqrt(boardId.toDouble()).toInt(),
        playableFields = playableFieldIndexesList,
        startingColor = PlayerColor.fromProtocol(startingColor),
        zeroFieldColor = PlayerColor.fromProtocol(zeroFieldColor)
    )
}

/**
 * All steps are flattened in their protocol order into one action list under the move's code.
 */
fun Arbiter.Action.Move.toMove(): RtsUpdate {
    return RtsUpdate.Move(
        rtsMove = RtsMove(
            code = code,
            actions = stepsList.flatMap { it.toMoveSteps() }
        )
    )
}

/**
 * Each available move is built the same way as in toMove, and the protocol order is kept. An empty
 * list gives an update with no moves.
 */
fun Arbiter.Action.SetAvailableMoves.toAvailableMoves(): RtsUpdate {
    return RtsUpdate.SetAvailableMoves(
        moves = availableMovesList.map { move ->
            RtsMove(code = move.code, actions = move.stepsList.flatMap { it.toMoveSteps() })
        }
    )
}

fun Arbiter.Action.SetSideToMove.toSideToMove(): RtsUpdate {
    return RtsUpdate.SwitchSide(sideToMove = PlayerColor.fromProtocol(sideToMove))
}

/**
 * The message content is ignored, and activation always maps to a reset.
 */
fun Rts.Action.ActivateGame.toActivateGame(): RtsUpdate {
    return RtsUpdate.Reset
}

fun Rts.Action.CompleteGame.toCompleteGame(): RtsUpdate {
    return RtsUpdate.CompleteGame(
        result = GameOutcome.fromGameResult(finalSave.result),
        genesis = GameResultCode.fromGenesisResult(finalSave.resultGenesis)
    )
}

/**
 * Without a final save, the result falls back to NoResult and the genesis code to
 * Unrecognized(-1), so both fields are always filled.
 */
fun Rts.Action.SetGameState.toGameState(): RtsUpdate {
    return RtsUpdate.SetGameState(
        rtsGameState = RtsGameState.fromProtocol(state),
        myColor = PlayerColor.fromProtocol(yourColor),
        result = if (hasFinalSave()) GameOutcome.fromGameResult(finalSave.result) else GameOutcome.NoResult,
        resultGenesis = if (hasFinalSave()) GameResultCode.fromGenesisResult(finalSave.resultGenesis) else GameResultCode.Unrecognized(
            -1
        )
    )
}

/**
 * Only the first summary item that carries Elo progress is used, and both numbers go through
 * toInt. If no item has it, the summary maps to Idle.
 */
fun Rts.Action.ShowSummary.toShowSummary(): RtsUpdate {
    return itemsList.find { it.hasEloProgress() }?.eloProgress?.let { progress ->
        RtsUpdate.EloProgress(
            value = progress.elo.currentValue.toInt(),
            valueChange = progress.elo.valueChange.toInt()
        )
    } ?: RtsUpdate.Idle
}

/**
 * The check order decides which converter runs if more than one sub-message is set. An unknown or
 * empty action becomes Idle rather than throwing.
 */
fun Rts.Action.toAction(): RtsUpdate {
    return when {
        hasInitBoard() -> initBoard.toInitBoard()
        hasSetAvailableMoves() -> setAvailableMoves.toAvailableMoves()
        hasMove() -> move.toMove()
        hasSetSideToMove() -> setSideToMove.toSideToMove()
        hasSetFirebasePlayer() -> setFirebasePlayer.toFirebasePlayer()
        hasSetPlayerClockState() -> setPlayerClockState.toPlayerClockState()
        hasSetDrawState() -> setDrawState.toDrawState()
        hasSetGameState() -> setGameState.toGameState()
        hasActivateGame() -> activateGame.toActivateGame()
        hasCompleteGame() -> completeGame.toCompleteGame()
        hasShowSummary() -> showSummary.toShowSummary()
        else -> RtsUpdate.Idle
    }
}

fun Rts.ClockExtension.Action.SetPlayerClockState.toPlayerClockState(): RtsUpdate {
    return RtsUpdate.SetClock(
        clock = RtsClock(
            color = PlayerColor.fromProtocol(playerColor),
            leftMilliseconds = leftMilliseconds,
            visible = visible,
            freeze = freeze,
            freezeReason = FreezeReason.fromProtocol(freezeReason)
        )
    )
}

fun Rts.DrawExtension.Action.SetDrawState.toDrawState(): RtsUpdate {
    return RtsUpdate.SetDrawState(
        canProposeDraw = canProposeDraw,
        canAcceptOrRejectDraw = canAcceptOrRejectDraw,
        proposalRejected = shouldInformAboutProposalRejection
    )
}

fun Rts.FirebaseExtension.Action.SetFirebasePlayer.toFirebasePlayer(): RtsUpdate {
    return RtsUpdate.SetPlayer(
        player = RtsPlayer(
            color = PlayerColor.fromProtocol(playerColor),
            avatarId = avatarId,
            name = name,
            onlineId = firebaseId,
            countryCode = countryCode,
            isVip = vip
        )
    )
}
