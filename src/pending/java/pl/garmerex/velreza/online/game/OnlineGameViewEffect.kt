/*
 * Defines the one-off commands the view model sends to the online game activity. Each command's
 * apply acts directly on that activity's board, dialogs or navigation. Board effects rebuild,
 * animate, undo or redraw the board. Dialog effects show surrender, game-over and error dialogs
 * through showDialog under the factory's tag. Data classes carry the values a command needs, while
 * objects carry none.
 */
package pl.garmerex.velreza.online.game

import android.os.Handler
import android.os.Looper
import be.boardStyle
import app.analytics.showDialog
import cd.Pack
import jc.GameOverDialog
import lb.ViewEffect
import nd.ErrorDialog
import nd.NoInternetDialog
import pl.garmerex.velreza.online.game.gameover.GameOverReason

sealed class OnlineGameViewEffect : ViewEffect<OnlineGameActivity> {

  data class GameSetup(val game: GameState) : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) = with(view.viewBinding) {

      // The board is reset before setUp and setGame so the previous game is cleared, and
      // requestLayout then remeasures it for the new settings.
      board.reset(view)
      board.setUp(view.boardStyle(), game.board().settings())
      board.setGame(game)
      board.requestLayout()
    }
  }

  data class Move(val move: pl.garmerex.velreza.moves.Move, val doneByUser: Boolean) : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) {

      // Only CORRECT moves are animated; any other status is dropped. After the animation,
      // showMove's callback hands the move back to the view model with the same doneByUser flag.
      if (move.status() == pl.garmerex.velreza.moves.Move.Status.CORRECT) {

        view.viewBinding.board.showMove(move) {
          view.viewModel.applyMove(it, doneByUser)
        }
      }
    }
  }

  object InvalidateBoard : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) {
      view.viewBinding.board.invalidate()
    }
  }

  object ShowSurrenderDialog : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) = with(SurrenderDialog.Factory) {
      view.showDialog(create(), tag)
    }
  }

  /**
   * Defaults give a reward pack of 0 and no bonus packs.
   */
  data class ShowOnlineGameEndDialog(
    val roomId: String,
    val gameEnding: GameOverReason,
    val rewardPack: Pack.Reward = Pack.Reward(0),
    val bonusPacks: List<Pack> = emptyList()
  ) : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) = with(GameOverDialog.Factory) {
      view.showDialog(create(roomId, gameEnding, rewardPack, bonusPacks), tag)
    }
  }

  object BackToRooms : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) {

      // Posting to the main looper delays navigation until the current apply call and observer
      // callback have returned.
      Handler(Looper.getMainLooper()).post {
        view.navigationController.navigateBack(view)
      }
    }
  }

  data class UndoMove(val moves: List<pl.garmerex.velreza.moves.Move>) : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) {

      // The completion callback passed to the board does nothing.
      view.viewBinding.board.undo(moves, ::onUndoFinished)
    }

    private fun onUndoFinished() {
      // No action needed after undo
    }
  }

  object ShowErrorNoInternetConnection : OnlineGameViewEffect() {

    /**
     * ErrorDialog.Factory supplies only the tag; the dialog itself comes from
     * NoInternetDialog.create().
     */
    override fun apply(view: OnlineGameActivity) = with(ErrorDialog.Factory) {
      view.showDialog(NoInternetDialog.create(), tag)
    }
  }

  data class ShowErrorCode(val errorCode: Int) : OnlineGameViewEffect() {

    override fun apply(view: OnlineGameActivity) = with(ErrorDialog.Factory) {
      view.showDialog(create(errorCode), tag)
    }
  }
}
