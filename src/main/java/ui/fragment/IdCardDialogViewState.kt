/*
 * The complete snapshot the dialog draws; the no-data placeholder is hidden by default.
 */
package ui.fragment

data class IdCardDialogViewState(
    val isProgressBarVisible: Boolean,
    val isNoDataPlaceholderVisible: Boolean = false,
    val idCardHeaderState: IdCardHeaderState,
    val idCardEntriesState: List<IdCardEntryState>
)
