/*
 * Decides whether a flag turns on for a given counter value and stores that flag in UserStorage as
 * the ad-after-game-over setting. The JSON config read at construction gives counter intervals,
 * each with its own sampling frequency, and a default frequency for counters outside every
 * interval. tick finds the interval, samples the counter against it, and stops changing the flag
 * once it is true. After that, only disable turns it off again.
 */
package frequency

import app.analytics.GameEventLogger
import org.json.JSONException
import org.json.JSONObject
import purchases.UserStorage
import java.util.LinkedList

class FrequencyLimiter(
    config: String,
    private var enabled: Boolean,
    private val firebaseLogger: GameEventLogger,
    private val userStorage: UserStorage
) {

    /**
     * Fallback interval for counters that match no configured range. loadConfig replaces it with
     * one whose frequency is default_freq, and its from of 0 means offsets for those counters are
     * counted from 0.
     */
    private var currentInterval = FrequencyInterval(0, 0, 1.0)
    private val intervals: MutableList<FrequencyInterval> = LinkedList()

    /**
     * Worked example: freq 0.5 gives denominator 100, numerator 50, gcd 50, so the period is 2;
     * offsets from interval.from with remainder 1 are excluded and even offsets pass.
     */
    private fun isSampled(interval: FrequencyInterval, number: Int): Boolean {
        if (interval.freq <= 0.0) {
            return false
        }
        if (interval.freq >= 1.0) {
            return true
        }
        val denominator = 100
        // The frequency is rounded to a whole percent and the fraction is reduced. For example,
        // 0.3 gives 30/100 with gcd 10, so offsets 0, 1 and 2 out of every 10 pass. Below 0.005
        // the numerator rounds to 0, gcd(0, 100) is 100, and no counter passes.
        val numerator = Math.round(interval.freq * denominator).toInt()
        val divisor = gcd(numerator, denominator)
        return (number - interval.from) % (denominator / divisor) < (numerator / divisor)
    }

    private fun findInterval(number: Int): FrequencyInterval {
        for (interval in intervals) {
            // Both bounds are inclusive, and ranges are checked in config order, so when ranges
            // overlap the first match wins.
            if (number >= interval.from && number <= interval.to) {
                return interval
            }
        }
        return currentInterval
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun disable() {
        enabled = false
        userStorage.resetTutorial()
        userStorage.setAdShowAfterGameOver(enabled)
    }

    fun tick(counter: Int) {
        if (enabled) {
            return
        }
        val interval = findInterval(counter)
        enabled = isSampled(interval, counter)
        userStorage.setAdShowAfterGameOver(enabled)
    }

    fun loadConfig(config: String) {
        var defaultFreq = 1.0
        try {
            val json = JSONObject(config)
            if (json.has("default_freq")) {
                defaultFreq = json.getDouble("default_freq");
            }
            if (json.has("game_intervals")) {
                val jsonArray = json.getJSONArray("game_intervals")
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val entryJson = jsonArray.getJSONObject(i)
                    val from = entryJson.getInt("from")
                    val to = entryJson.getInt("to")
                    val freq = entryJson.getDouble("freq")
                    intervals.add(FrequencyInterval(from, to, freq))
                }
            }
        } catch (e: JSONException) {
            // Any intervals read before the failing entry stay in the list, and so does a
            // default_freq that was already parsed.
            firebaseLogger.logAdsConfigException();
        }
        currentInterval = FrequencyInterval(0, 0, defaultFreq)
    }

    companion object {

        fun gcd(a: Int, b: Int): Int {
            return if (b == 0) {
                a
            } else gcd(b, (a % b))
        }
    }

    /**
     * This runs after the property initializers above it, so intervals already exists when
     * loadConfig adds entries to it.
     */
    init {
        loadConfig(config)
    }
}
