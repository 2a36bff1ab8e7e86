package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Arbiter
import io.elbelia.boardgameprotocol.Rts
import kotlin.math.sqrt

/**
 * Each step expands to one or more actions. Jump indexes [a, b, c] give Jump(a, b) and Jump(b, c),
 * and a single index gives no jumps. A step with no recognised kind throws instead of being
 * skipped.
 */
fun Arbiter.Action.Move.Step.toMoveSteps(): List<RtsAction> {
    return when {
        hasJumps() -> {
            // Each pair of consecutive field indexes is one jump
            jumps.fieldIndexesList.zipWithNext()
                .map { RtsAction.Jump(it.first, it.second) }
        }

        hasCapture() -> {
            listOf(RtsAction.Removal(capture.fieldIndex))
        }

        hasReplace() -> {
            listOf(
                RtsAction.Replacement(
                    fieldIndex = replace.fieldIndex,
                    piece = RtsPiece(
                        color = PlayerColor.fromProto(replace.newPiece.color),
                        kind = PieceKind.fromProto(replace.newPiece.kind)
                    )
                )
            )
        }

        hasAdd() -> {
            listOf(
                RtsAction.Addition(
                    fieldIndex = add.fieldIndex,
                    piece = RtsPiece(
                        color = PlayerColor.fromProto(add.piece.color),
                        kind = PieceKind.fromProto(add.piece.kind)
                    )
                )
            )
        }

        else -> throw IllegalStateException("Action.Move.Step not supported = $this")
    }
}

fun Arbiter.Action.InitBoard.toInitBoard(): RtsUpdate {
    // Board size is the square root of boardId, truncated by toInt: 100 gives 10, and a non-square
    // such as 99 gives 9.
    return RtsUpdate.InitBoard(
        pieces = piecesList.associate {
            val piece = RtsPiece(
                color = PlayerColor.fromProto(it.piece.color),
                kind = PieceKind.fromProto(it.piece.kind)
            )
            // associate keeps the last piece when a field index repeats.
            it.fieldIndex to piece
        },
        size = sqrt(boardId.toDouble()).toInt(),
        playableIndexes = playableFieldIndexesList,
        startingColor = PlayerColor.fromProto(startingColor),
        zeroFieldColor = PlayerColor.fromProto(zeroFieldColor)
    )
}

/**
 * Steps are flattened in order, so the move's actions follow the order of its steps.
 */
fun Arbiter.Action.Move.toMove(): RtsUpdate {
    return RtsUpdate.MakeMove(
        move = RtsMove(
            code = code,
            steps = stepsList.flatMap { it.toMoveSteps() }
        )
    )
}

fun Arbiter.Action.SetAvailableMoves.toAvailableMoves(): RtsUpdate {
    return RtsUpdate.SetAvailableMoves(
        availableMoves = availableMovesList.map { move ->
            RtsMove(code = move.code, steps = move.stepsList.flatMap { it.toMoveSteps() })
        }
    )
}

fun Arbiter.Action.SetSideToMove.toSideToMove(): RtsUpdate {
    return RtsUpdate.SwitchSide(sideToMove = PlayerColor.fromProto(sideToMove))
}

/**
 * Activation carries no data here and always resets.
 */
fun Rts.Action.ActivateGame.toActivateGame(): RtsUpdate {
    return RtsUpdate.Reset
}

fun Rts.Action.CompleteGame.toCompleteGame(): RtsUpdate {
    return RtsUpdate.CompleteGame(
        result = GameOutcome.fromProto(finalSave.result),
        resultGenesis = GameResultCode.fromProto(finalSave.resultGenesis)
    )
}

/**
 * Without a final save, the result defaults to NoResult and the result code to Unrecognized(-1).
 */
fun Rts.Action.SetGameState.toGameState(): RtsUpdate {
    return RtsUpdate.SetGameState(
        state = GameState.fromProto(state),
        myColor = PlayerColor.fromProto(yourColor),
        result = if (hasFinalSave()) GameOutcome.fromProto(finalSave.result) else GameOutcome.NoResult,
        resultGenesis = if (hasFinalSave()) GameResultCode.fromProto(finalSave.resultGenesis) else GameResultCode.Unrecognized(
            -1
        )
    )
}

fun Rts.Action.ShowSummary.toShowSummary(): RtsUpdate {
    // Only the first summary item carrying Elo progress is used. Both values are narrowed with
    // toInt. With no such item the summary maps to Idle.
    return itemsList.find { it.hasEloProgress() }?.eloProgress?.let { progress ->
        RtsUpdate.EloProgress(
            currentElo = progress.elo.currentValue.toInt(),
            valueChange = progress.elo.valueChange.toInt()
        )
    } ?: RtsUpdate.Idle
}

/**
 * Only the first present field in this order is mapped. An action with none of them becomes Idle.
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
            color = PlayerColor.fromProto(playerColor),
            milliseconds = leftMilliseconds,
            visible = visible,
            frozen = freeze,
            freezeReason = FreezeReason.fromProto(freezeReason)
        )
    )
}

fun Rts.DrawExtension.Action.SetDrawState.toDrawState(): RtsUpdate {
    return RtsUpdate.SetDrawState(
        canPropose = canProposeDraw,
        canAcceptOrReject = canAcceptOrRejectDraw,
        shouldInform = shouldInformAboutProposalRejection
    )
}

fun Rts.FirebaseExtension.Action.SetFirebasePlayer.toFirebasePlayer(): RtsUpdate {
    return RtsUpdate.SetPlayer(
        player = RtsPlayer(
            color = PlayerColor.fromProto(playerColor),
            avatarId = avatarId,
            name = name,
            firebaseId = firebaseId,
            countryCode = countryCode,
            vip = vip
        )
    )
}
