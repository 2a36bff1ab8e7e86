/*
 * One player's clock snapshot: remaining time, whether it is frozen, and why.
 */
package pl.garmerex.velreza.online.rts

data class RtsClock(
    val color: PlayerColor,
    val leftMilliseconds: Long,
    val freeze: Boolean,
    val visible: Boolean,
    val freezeReason: FreezeReason
)
