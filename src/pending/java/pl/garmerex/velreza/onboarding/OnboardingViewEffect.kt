/*
 * Enumerates the one-shot effects sent to the onboarding view: game and lesson steps, undo, hint
 * and exit prompts, Edgar shown, hidden or given a new message, a pointer at a field, and piece
 * animations. Objects carry no data, while the classes carry Int ids or indices, or a Piece.
 */
package pl.garmerex.velreza.onboarding

import pl.garmerex.velreza.online.rts.Piece

sealed class OnboardingViewEffect {
    data object OpenNewGame : OnboardingViewEffect()
    data object ShowUndoButton : OnboardingViewEffect()
    data object ShowHintButton : OnboardingViewEffect()
    data object StartLesson : OnboardingViewEffect()
    data object CompleteLesson : OnboardingViewEffect()
    data object ShowExitPopup : OnboardingViewEffect()

    data class ShowEdgar(val messageResId: Int) : OnboardingViewEffect()
    data object HideEdgar : OnboardingViewEffect()
    data class UpdateEdgarMessage(val messageResId: Int) : OnboardingViewEffect()

    data class ShowPointer(val fieldIndex: Int) : OnboardingViewEffect()
    data object HidePointer : OnboardingViewEffect()

    data class ShowPieceAnimation(val piece: Piece) : OnboardingViewEffect()

    data class MovePieceAnimation(val from: Int, val to: Int) : OnboardingViewEffect()

    data class CapturePieceAnimation(val from: Int) : OnboardingViewEffect()
}
