/*
 * Bundles the selected rule set's name and flag, its capture and queen movement options, and
 * whether the customization icon shows.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RulesSettingsViewState(
    @StringRes val rulesNameResId: Int,
    @DrawableRes val rulesFlagResId: Int,
    val isCustomizationIconVisible: Boolean,
    val mandatoryCapture: Boolean,
    val queenCapturePriority: Boolean,
    val backwardCapture: Boolean,
    @StringRes val captureTypeTextResId: Int,
    @StringRes val queenMoveTypeTextResId: Int,
)
