/*
 * Immutable snapshot the error dialog renders: the code, a description resource and the three
 * button visibilities.
 */
package ui.error

data class RtsErrorViewState(
	val errorCode: Int,
	val errorDescriptionResId: Int,
	val retryButtonVisible: Boolean,
	val exitButtonVisible: Boolean,
	val xButtonVisible: Boolean
)
