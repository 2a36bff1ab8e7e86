/*
 * Describes one move by its code and ordered actions. It takes the start square from the first
 * Jump and the end square from the last one.
 */
package pl.garmerex.velreza.online.rts

data class RtsMove(val code: String, val actions: List<RtsAction>) {

    /**
     * This runs at construction, and first() throws if there is no Jump.
     */
    val from: Int = actions
        .filterIsInstance<RtsAction.Jump>()
        .first()
        .from

    val to: Int = actions
        .filterIsInstance<RtsAction.Jump>()
        .last()
        .to

    // Every square touched by a jump, each listed once
    val squares: List<Int> = actions
        .flatMap {
            // Jumps 9→18 and 18→27 give [9, 18, 27].
            when (it) {
                is RtsAction.Jump -> listOf(it.from, it.to)
                else -> emptyList()
            }
        }
        .distinct()

    /**
     * Only the first Replace counts; this is null if there is none.
     */
    val replacedPiece: RtsPiece? = actions.filterIsInstance<RtsAction.Replace>()
        .firstOrNull()
        ?.rtsPiece
}
