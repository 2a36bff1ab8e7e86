package frequency

/**
 * A range of game counts (bounds inclusive) and the share of them, 0.0 to 1.0, after which an
 * interstitial may be shown.
 */
data class FrequencyInterval(val from: Int, val to: Int, val freq: Double)
