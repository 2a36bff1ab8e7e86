/*
 * One-shot effects from IdCardDialogViewModel; onCloseClicked emits Close.
 */
package pl.garmerex.velreza.online.rts.idcard

sealed class IdCardDialogViewEffect {
    object Close : IdCardDialogViewEffect()
}
