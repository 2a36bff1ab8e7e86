/*
 * Immutable snapshot of what the online game screen shows: the board, avatars, result, game state,
 * turn timers as ready-made strings, and flags for which buttons and statuses are enabled. Every
 * field except progressVisible has a default, so a new instance needs only that flag.
 */
package pl.garmerex.velreza.online.rts

import app.avatar.Avatar
import app.avatar.AvatarViewState
import pl.garmerex.velreza.online.rts.board.BoardViewState

/**
 * As a data class, copy() changes selected fields and keeps all the others.
 */
data class RtsOnlineGameViewState (
    val progressVisible: Boolean,
    val surrenderButtonAvailable: Boolean = false,
    val drawProposalButtonAvailable: Boolean = false,
    val myColor: PlayerColor = PlayerColor.UNDEFINED,
    val rtsGameState: RtsGameState = RtsGameState.UNDEFINED,
    val rtsResult: GameOutcome = GameOutcome.NoResult,
    val boardViewState: BoardViewState = BoardViewState(),
    val myId: String = "",
    val myAvatarViewState: AvatarViewState = AvatarViewState(Avatar(), isVip = false),
    val opponentId: String = "",
    val opponentAvatarViewState: AvatarViewState = AvatarViewState(Avatar(), isVip = false),
    val myTurnLeftTime: String = "",
    val isMyTimerVisible: Boolean = false,
    val opponentTurnLeftTime: String = "",
    val isOpponentTimerVisible: Boolean = false,
    val canAcceptOrRejectDraw: Boolean = false,
    val opponentStatusEnabled: Boolean = false,
    val myStatusEnabled: Boolean = false,
    val internalErrorRetryCount: Int = 0,
) {
}
