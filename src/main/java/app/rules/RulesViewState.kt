/*
 * Holds a rules name resource, a flag, a capture-type code, and whether the customization icon
 * shows, which is hidden by default.
 */
package app.rules

import androidx.annotation.StringRes

data class RulesViewState(
    @StringRes val rulesNameResId: Int,
    val rulesFlag: Int,
    val captureType: Int,
    val isCustomizationIconVisible: Boolean = false,
) {

    /**
     * A capture type of 3 counts as not chosen; any other value, such as 0, counts as chosen.
     */
    fun isCaptureTypeChosen() = captureType != 3
}
