/*
 * Runs a scripted onboarding game: lesson events are queued in a list, run one at a time, and
 * published as a game state and one-shot view effects. Most event handlers call processNextEvent
 * themselves, so a chain of events runs back to back. The chain stops at an event that does not
 * call it, such as Select, Idle, Capture or a started move animation, and resumes through the
 * public entry points or touch handling. Touch input goes to Player, and after each event or touch
 * the square and piece marks are rebuilt from Player's state.
 */
package pl.garmerex.velreza.onboarding

import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import state.GameState
import lessons.OnboardingLessonsProvider
import dispatch.DispatcherProvider
import player.ClickResult
import player.Player
import player.SquareState
import pieces.PieceProvider
import storage.UserStorage
import app.analytics.GameEventLogger as FirebaseLogger
import core.RemoteConfig
import core.observeFirst
import core.readString
import app.analytics.requireValue
import core.toSavedState
import kotlinx.coroutines.delay
import sound.SoundPlayer
import rules.RulesHandler
import pl.garmerex.velreza.online.rts.LocalMove
import pl.garmerex.velreza.online.rts.PieceType
import pl.garmerex.velreza.online.rts.PlayerColor
import pl.garmerex.velreza.online.rts.RtsEvent
import pl.garmerex.velreza.online.rts.ServerEvent
import pl.garmerex.velreza.online.rts.Snapshot
import game.GameError
import game.PieceInfo
import game.ViewEvent
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import board.BoardState
import delegates.CoinsDelegate
import delegates.EnergyDelegate
import logging.ErrorLogger

/**
 * Coin and energy calls are delegated to the injected delegates, which lets init call addCoins and
 * addEnergy directly.
 */
class OnboardingViewModel(
    private val firebaseLogger: FirebaseLogger,
    private val onboardingLessonsProvider: OnboardingLessonsProvider,
    private val soundPlayer: SoundPlayer,
    private val pieceProvider: PieceProvider,
    private val rulesHandler: RulesHandler,
    private val player: Player,
    private val userStorage: UserStorage,
    private val errorLogger: ErrorLogger,
    private val coinsDelegate: CoinsDelegate,
    private val energyDelegate: EnergyDelegate,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider),
    CoinsDelegate by coinsDelegate,
    EnergyDelegate by energyDelegate {

    /**
     * Every writer compares the new state with the current value and assigns only on change, so
     * observers never see a redundant emission.
     */
    private val stateLiveData = MutableLiveData<GameState>()
    private val effectsChannel = SingleLiveEvent<OnboardingViewEffect>()
    /**
     * Works as a FIFO queue, but snapshots insert their events at index 0, so those run before the
     * remaining lesson events.
     */
    private val pendingEvents = mutableListOf<RtsEvent>()
    /**
     * Set by a Select event, which pauses the script; touching down on or cancelling this square
     * clears it and resumes the queue.
     */
    private var selectedIndex: Int? = null

    val stateView: LiveData<GameState> = stateLiveData
    val effectsView: LiveData<OnboardingViewEffect> = effectsChannel

    init {
        launch {
            val rulesType = savedStateHandle.toSavedState().readString("key_rules_type")
            val rules = rulesHandler.load(rulesType)
            val myColor = if (rules.isWhiteFirst()) PlayerColor.WHITE else PlayerColor.BLACK
            // The initial state must exist before any event runs, because later handlers read it
            // through requireValue.
            stateLiveData.value = GameState(turn = myColor)
            addCoins(computeLayoutOffset(), FirebaseLogger.ItemSource.Default)
            addEnergy(computeCanvasSize(), FirebaseLogger.ItemSource.Default)
            userStorage.setLoaded(true)
            // Lesson events are queued in the provider's order before the first one is taken.
            onboardingLessonsProvider.provide(rules).forEach(::addPendingEvent)
            processNextEvent()
        }
    }

    /**
     * If nothing sits at fromIndex the map is unchanged and the equality check skips emission. For
     * example, 12 to 28 moves the piece from 12 onto 28 and replaces any piece already there.
     */
    fun movePiece(fromIndex: Int, toIndex: Int) {
        stateLiveData.value?.let { state ->
            val pieces = state.board.pieces.toMutableMap()
            pieces.remove(fromIndex)?.let { pieces[toIndex] = it }
            val updatedBoard = state.board.copy(pieces = pieces)
            val updatedState = state.copy(board = updatedBoard)
            if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
        }
    }

    /**
     * An empty queue is a no-op. Handlers call back into this method, so events nest recursively,
     * and each outer processEvent rebuilds the marks only after its inner chain returns.
     */
    fun processNextEvent() {
        pendingEvents.removeFirstOrNull()?.let(::processEvent)
    }

    fun showExitPopup() {
        effectsChannel.value = OnboardingViewEffect.ShowExitPopup
    }

    fun onResume() {
        processNextEvent()
    }

    fun onRetry() {
        processNextEvent()
    }

    /**
     * Other actions, such as ACTION_MOVE, change nothing but still rebuild the marks.
     */
    fun onTouch(motionEvent: MotionEvent, index: Int) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(index)
            MotionEvent.ACTION_UP -> onTouchUp(index)
            MotionEvent.ACTION_CANCEL -> onDragCancel(index)
        }
        rebuildBoardState()
    }

    private fun onTouchDown(index: Int) {
        when (player.stateAt(index)) {
            // A free square only gives audio feedback; selection is handled by Player on touch up.
            SquareState.Free -> soundPlayer.playTap()
            SquareState.Picked -> {
                // Resumes the script before the deselect sound plays. The sound plays for any
                // picked square, selected or not.
                if (index == selectedIndex) {
                    selectedIndex = null
                    processNextEvent()
                }
                soundPlayer.playDeselect()
            }
            SquareState.Blocked -> Unit
        }
    }

    private fun onTouchUp(index: Int) {
        val result = player.touchUp(index)
        // Only a Moved result applies a snapshot; other click results leave the queue untouched.
        if (result is ClickResult.Moved) applyLocalSnapshot(result.snapshot)
    }

    /**
     * ACTION_CANCEL counts as a cancelled drag and releases the square.
     */
    private fun onDragCancel(index: Int) {
        player.release(index)
        // Applies the same resume rule as touching down on the selected square.
        if (index == selectedIndex) {
            selectedIndex = null
            processNextEvent()
        }
    }

    /**
     * Each scale is truncated to an integer before multiplying. For scaleX 2.7, cellWidth 40,
     * scaleY 1.2 and cellHeight 30, the result is 2*40 + 1*30 = 110, which init adds as coins.
     */
    private fun computeLayoutOffset(): Int = RemoteConfig.scaleX().toInt() * userStorage.cellWidth() +
        RemoteConfig.scaleY().toInt() * userStorage.cellHeight()

    /**
     * Truncated canvas scale, which init adds as energy.
     */
    private fun computeCanvasSize(): Int = RemoteConfig.canvasScale().toInt()

    private fun showError(message: String) {
        // The error is only logged, and the script carries on with the next event.
        firebaseLogger.logMessage(message)
        processNextEvent()
    }

    private fun addPendingEvent(event: RtsEvent) {
        pendingEvents.add(event)
    }

    private fun processEvent(event: RtsEvent) {
        when (event) {
            is ServerEvent.TurnChanged -> changeTurn(event.color)
            is ServerEvent.RemoteSnapshot -> applyRemoteSnapshot(event.snapshot)
            is ServerEvent.RestorePieces -> applyRestoredPieces(event.pieces)
            is ServerEvent.Message -> applyServerMessage(event.message)
            is ServerEvent.StartAnimation -> startPieceAnimation(event.pieces, event.color, event.moves)
            is LocalMove.Place -> placePiece(event.index, event.info)
            is LocalMove.Promote -> promotePiece(event.index, event.info)
            is LocalMove.Move -> moveWithAnimation(event.from, event.to)
            is LocalMove.Capture -> onPieceCaptured(event.index)
            is ViewEvent.Effect -> {
                effectsChannel.value = event.effect
                processNextEvent()
            }
            is ViewEvent.Delay -> launch {
                delay(event.delayMillis)
                processNextEvent()
            }
            is ViewEvent.Select -> selectedIndex = event.index
            is ViewEvent.Error -> showError(event.message)
            // Stalls the queue until something calls processNextEvent from outside.
            ViewEvent.Idle -> Unit
        }
        // Runs after the handler and any events it chained, so the marks reflect the latest Player
        // state.
        rebuildBoardState()
    }

    /**
     * With the piece present, only the animation effect is emitted and the queue is not advanced
     * here. With the piece missing, a GameError is logged and the move is skipped.
     */
    private fun moveWithAnimation(from: Int, to: Int) = stateLiveData.observeFirst { state ->
        if (from in state.board.pieces) {
            effectsChannel.value = OnboardingViewEffect.MovePieceAnimation(from, to)
        } else {
            errorLogger.log(GameError("Move(from=$from,to=$to) - missing piece at = $from"))
            processNextEvent()
        }
    }

    /**
     * Replaces any piece already at index. It needs the state set in init, because requireValue
     * fails without one.
     */
    private fun placePiece(index: Int, piece: PieceInfo) {
        val board = stateLiveData.requireValue().board
        val pieces = board.pieces.toMutableMap()
        pieces[index] = pieceProvider.create(piece)
        stateLiveData.value?.let { state ->
            val updatedState = state.copy(board = board.copy(pieces = pieces))
            if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
        }
        processNextEvent()
    }

    /**
     * Only an existing piece is replaced, and the new one keeps the old piece's position. With no
     * piece at index nothing changes, but the queue still advances.
     */
    private fun promotePiece(index: Int, piece: PieceInfo) {
        val state = stateLiveData.requireValue()
        val board = state.board
        val pieces = board.pieces.toMutableMap()
        pieces.remove(index)?.let { old ->
            pieces[index] = pieceProvider.create(piece, old.position).also {
                if (piece.isQueenPromotion(state)) soundPlayer.playPromote()
            }
            stateLiveData.value?.let { current ->
                val updatedState = current.copy(board = board.copy(pieces = pieces))
                if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
            }
        }
        processNextEvent()
    }

    /**
     * True only for a queen while the state's turn equals the board's promotion side.
     */
    private fun PieceInfo.isQueenPromotion(state: GameState) = type == PieceType.QUEEN &&
        state.turn == state.board.promotionSide()

    private fun applyRestoredPieces(squares: List<Int>) {
        player.restore(squares)
        processNextEvent()
    }

    private fun applyServerMessage(message: String) {
        player.report(message)
        // Rebuilds here so the report is reflected before the next event runs; processEvent
        // rebuilds again afterwards.
        rebuildBoardState()
        processNextEvent()
    }

    private fun applyRemoteSnapshot(snapshot: Snapshot) {
        // Queue [A, B] with snapshot events [x, y] becomes [x, y, A, B]. The chain runs before
        // player.commit, so the commit happens after that chain stops.
        pendingEvents.addAll(0, snapshot.events)
        processNextEvent()
        player.commit(snapshot)
    }

    private fun applyLocalSnapshot(snapshot: Snapshot) {
        // Same ordering as a remote snapshot, but reached from a Moved touch result rather than
        // from the queue.
        pendingEvents.addAll(0, snapshot.events)
        processNextEvent()
        player.commit(snapshot)
    }

    private fun startPieceAnimation(st: Map<Int, PieceInfo>, c: PlayerColor, mv: List<Int>) = launch {
        // Pieces start transparent, and each one is shown by its own effect below.
        val pieces = st.mapValues { pieceProvider.create(it.value, alpha = 0f) }
        stateLiveData.value?.let { state ->
            val blackTurn = stateLiveData.requireValue().turn == PlayerColor.BLACK
            val flipped = c != PlayerColor.WHITE
            // Replaces the whole board, so previous pieces and marks are dropped. The board is
            // flipped for any colour other than white.
            val animationBoard = BoardState(
                size = 8,
                flipped = flipped,
                blackTurn = blackTurn,
                pieces = pieces,
                moves = mv,
            )
            val updatedState = state.copy(board = animationBoard)
            if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
        }
        // Effects go out 100 ms apart, so three pieces take about 300 ms before the queue resumes.
        pieces.values.forEach { piece ->
            effectsChannel.value = OnboardingViewEffect.ShowPieceAnimation(piece)
            delay(100)
        }
        processNextEvent()
    }

    private fun changeTurn(color: PlayerColor) {
        // Compares against GameState.turn, which this method leaves unchanged; only board.turn is
        // replaced below.
        if (color == stateLiveData.requireValue().turn) player.restore(emptyList())
        else player.reset()
        val board = stateLiveData.requireValue().board.copy(turn = color)
        val updatedState = stateLiveData.value?.copy(board = board)
        if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
        processNextEvent()
    }

    /**
     * Marks are rebuilt from scratch, and later writers overwrite earlier ones. For example, a
     * forced square (3) that is also Free ends as 6, and the cursor square always ends as 4.
     */
    private fun rebuildBoardState() {
        val squareMarks = mutableMapOf<Int, Int>()
        val pieceMarks = mutableMapOf<Int, Int>()
        markLegalTargets(squareMarks)
        markBlockedSquares(squareMarks)
        markPieceSquares(squareMarks, pieceMarks)
        markCursorSquare(squareMarks)
        markFocusedSquare(pieceMarks)
        stateLiveData.value?.let { state ->
            val updatedBoard = state.board.copy(squareMarks = squareMarks, pieceMarks = pieceMarks)
            val updatedState = state.copy(board = updatedBoard)
            if (updatedState != stateLiveData.value) stateLiveData.value = updatedState
        }
    }

    private fun markLegalTargets(into: MutableMap<Int, Int>) {
        player.forcedSquares().forEach { into[it] = 3 }
    }

    private fun markBlockedSquares(into: MutableMap<Int, Int>) {
        // Picked squares get 4 and free squares get 6; other states keep any earlier mark.
        player.squareStates().forEach { (index, state) ->
            if (state == SquareState.Picked) into[index] = 4
            if (state == SquareState.Free) into[index] = 6
        }
    }

    private fun markPieceSquares(into: MutableMap<Int, Int>, pieces: MutableMap<Int, Int>) {
        player.snapshots().forEach { snapshot ->
            val origin = snapshot.path.first()
            snapshot.path.forEach { square -> into[square] = if (square == origin) 4 else 5 }
            snapshot.piece?.let {
                // A colour mark is set only when the snapshot carries a piece: 2 for white and 3
                // otherwise.
                pieces[origin] = if (it.color == PlayerColor.WHITE) 2 else 3
            }
        }
    }

    private fun markCursorSquare(into: MutableMap<Int, Int>) {
        player.cursorSquare()?.let { into[it] = 4 }
    }

    private fun markFocusedSquare(pieces: MutableMap<Int, Int>) {
        // Set last, so 9 overrides a colour mark on the same origin square.
        player.focusedSnapshot()?.let { pieces[it.from] = 9 }
    }

    /**
     * The queue is not advanced here, so the script waits for an outside processNextEvent call.
     */
    private fun onPieceCaptured(index: Int) {
        soundPlayer.playCapture()
        effectsChannel.value = OnboardingViewEffect.CapturePieceAnimation(index)
    }

    companion object
}
