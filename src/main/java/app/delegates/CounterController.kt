/*
 * Contract for a counter that can be read, paused and reset.
 */
package app.delegates

interface CounterController {
    fun getValue(): Int
    fun pause()
    fun reset()
}
