/*
 * One-shot navigation effect from the Elo unlock dialog, returning to rooms.
 */
package pl.garmerex.velreza.online.rts.elo

sealed class UnlockEloViewEffect {
    object BackToRooms : UnlockEloViewEffect()
}
