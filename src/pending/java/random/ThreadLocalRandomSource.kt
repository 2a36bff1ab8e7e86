/*
 * Implements a_2's overrides with ThreadLocalRandom, so each thread draws from its own generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import m9.a_2

class ThreadLocalRandomSource : a_2() {
    /**
     * until is exclusive; nextInt throws IllegalArgumentException unless from < until.
     */
    override fun d(
        from: Int,
        until: Int,
    ): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun f(
        from: Long,
        until: Long,
    ): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun g(): Random = ThreadLocalRandom.current()
}
