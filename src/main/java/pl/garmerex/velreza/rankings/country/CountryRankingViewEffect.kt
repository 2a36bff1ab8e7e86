/*
 * Effects the ranking screen runs once. Each subclass performs its own change on
 * CountryRankingActivity through apply; here, by showing a CloseDialogFragment under its tag.
 */
package pl.garmerex.velreza.rankings.country

import app.analytics.showDialog
import app.common.ViewModifier
import dialogs.CloseDialogFragment

sealed class CountryRankingViewEffect : ViewModifier<CountryRankingActivity> {

    object ShowNoInternetConnectionDialog : CountryRankingViewEffect() {
        override fun apply(view: CountryRankingActivity) {
            val tag = CloseDialogFragment.getTag()
            val fragment = CloseDialogFragment.newInstance()
            view.showDialog(fragment, tag)
        }
    }
}
