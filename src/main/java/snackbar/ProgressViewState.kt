/*
 * Holds a progress target with its start value and animation length; by default the start equals
 * the target and the duration is zero.
 */
package snackbar

data class ProgressViewState(
    val newValue: Float,
    val oldValue: Float = newValue,
    val animationDurationMs: Long = 0L
)
