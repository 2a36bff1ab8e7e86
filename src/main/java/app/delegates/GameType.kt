package app.delegates

/**
 * key is a constructor parameter only, not a stored property.
 */
sealed class GameType(key: String) {

    /** User plays against CPU for the first time. */
    object FirstCpuGame : GameType("first_cpu_game")

    object FirstWin : GameType("first_win")
}
