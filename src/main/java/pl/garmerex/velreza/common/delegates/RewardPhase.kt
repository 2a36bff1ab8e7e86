/*
 * Enumerates two reward phases: started and ended.
 */
package pl.garmerex.velreza.common.delegates

enum class RewardPhase {
    STARTED,
    ENDED
}
