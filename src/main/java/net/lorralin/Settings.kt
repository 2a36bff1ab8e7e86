package net.lorralin

/**
 * Setting values indexed by id; a bitfield records which ids hold a value.
 */
class Settings {
    /**
     * Bitfield of which ids have a value.
     */
    private var set = 0

    /**
     * Values by id.
     */
    private val values = IntArray(COUNT)

    /**
     * Returns 0 for an id that was never set, so check isSet first when 0 is a valid value.
     */
    fun valueAt(index: Int): Int = values[index]

    /**
     * -1 means no value has been received.
     */
    fun headerTableSize(): Int = if (set and (1 shl HEADER_TABLE_SIZE) != 0) {
        values[HEADER_TABLE_SIZE]
    } else -1

    fun initialWindowSize(): Int = if (set and (1 shl INITIAL_WINDOW_SIZE) != 0) {
        values[INITIAL_WINDOW_SIZE]
    } else DEFAULT_INITIAL_WINDOW_SIZE

    /**
     * No value means no limit, reported as Integer.MAX_VALUE.
     */
    fun maxConcurrentStreams(): Int = if (set and (1 shl MAX_CONCURRENT_STREAMS) != 0) {
        values[MAX_CONCURRENT_STREAMS]
    } else Integer.MAX_VALUE

    fun getMaxFrameSize(defaultValue: Int): Int = if (set and (1 shl MAX_FRAME_SIZE) != 0) {
        values[MAX_FRAME_SIZE]
    } else defaultValue

    fun isSet(index: Int): Boolean = set and (1 shl index) != 0

    // Number of ids that have a value.
    fun size(): Int = Integer.bitCount(set)

    // Copies every value set in [other] into this set.
    fun merge(other: Settings) {
        // Ids set in other overwrite ours; ids unset in other keep our value.
        for (i in 0..COUNT - 1) {
            if (other.isSet(i)) set(i, other.valueAt(i))
        }
    }

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until COUNT are dropped, which also keeps the shift below within the
        // 32-bit set field.
        if (id < 0 || id >= values.size) // Discard unknown settings.
            return this

        set = set or (1 shl id)
        values[id] = value
        return this
    }

    companion object {
        /** Bit index of header table size. */
        const val HEADER_TABLE_SIZE = 1
        const val MAX_CONCURRENT_STREAMS = 4

        const val INITIAL_WINDOW_SIZE = 7

        const val MAX_FRAME_SIZE = 5

        /**
         * Ids 0 to 9 are stored.
         */
        const val COUNT = 10

        // Used when [INITIAL_WINDOW_SIZE] has no value.
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }
}
