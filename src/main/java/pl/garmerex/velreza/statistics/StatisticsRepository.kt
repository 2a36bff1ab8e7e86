/*
 * Stores win, draw and loss counters for each opponent level in UserStorage as comma-separated
 * integers. Loading parses the stored string into an IntArray. Recording a result loads that
 * array, increments one slot, formats it and saves it again under the same key. The formatted
 * defaults serve as the fallback on load, and resetStats writes them for six level keys.
 */
package pl.garmerex.velreza.statistics

import pl.garmerex.velreza.GameOutcome
import purchases.UserStorage

class StatisticsRepository(private val userStorage: UserStorage) {
    // Position of each result counter in the stored statistics
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultIndex {
        companion object {
            val WINS = 2
            val DRAWS = 1
            val LOSSES = 0
        }
    }

    fun resetStats() {
        // Formatted once and reused for every key below.
        val formattedDefaultStats = formatStats(defaultStats)

        listOf(
            "computer_easy",
            "computer_medium",
            "computer_hard",
            "computer_expert",
            "computer_master",
            "computer_grandmaster"
        ).forEach {
            userStorage.saveStatistics(it, formattedDefaultStats)
        }
    }

    fun loadStats(type: String): IntArray {
        val defaultLoadedStats = formatStats(defaultStats)
        // The formatted defaults are passed as the fallback string for a key that has no saved
        // statistics.
        val loadedStats = userStorage.loadStatistics(type, defaultLoadedStats)
        return parseStats(loadedStats)
    }

    private fun formatStats(statsArray: IntArray): String {
        val stringBuilder = StringBuilder()
        for (stat in statsArray) {
            stringBuilder.append("${stat},")
        }
        // Drops the trailing comma: [0,0,2,0] builds "0,0,2,0," and returns "0,0,2,0".
        return stringBuilder.substring(0, stringBuilder.length - 1)
    }

    private fun parseStats(statsString: String): IntArray {
        val statsToParse: Array<String> = statsString.split(",".toRegex()).toTypedArray()
        // Starts from a copy of the defaults, so slots past the parsed values stay 0: "3,1" yields
        // [3,1,0,0].
        val stats = defaultStats.copyOf(defaultStats.size)

        for (i in statsToParse.indices) {
            stats[i] = statsToParse[i].toInt()
        }

        return stats
    }

    fun recordResult(gameState: GameOutcome, type: String) {
        // Outcomes other than these three leave the statistics unchanged.
        when (gameState) {
            GameOutcome.HUMAN_WIN -> recordHumanWin(type)
            GameOutcome.OPPONENT_WIN -> recordOpponentWin(type)
            GameOutcome.DRAW -> recordDraw(type)
            else -> {
                // Do nothing
            }
        }
    }

    private fun recordHumanWin(type: String) {
        incrementStat(type, ResultIndex.WINS)
    }

    private fun recordOpponentWin(type: String) {
        incrementStat(type, ResultIndex.LOSSES)
    }

    private fun recordDraw(type: String) {
        incrementStat(type, ResultIndex.DRAWS)
    }

    private fun incrementStat(
        type: String,
        @ResultIndex resultIndex: Int
    ) {
        val stats = loadStats(type)

        // With "1,0,2,0" stored, a human win increments index 2 and saves "1,0,3,0".
        stats[resultIndex]++
        val stringStats = formatStats(stats)
        userStorage.saveStatistics(type, stringStats)
    }

    companion object {
        private val defaultStats = intArrayOf(0, 0, 0, 0)
    }
}
