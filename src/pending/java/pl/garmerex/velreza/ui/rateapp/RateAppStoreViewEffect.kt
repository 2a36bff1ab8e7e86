/*
 * Lists one-off view actions for the store prompt, which has only OpenPlayStore.
 */
package pl.garmerex.velreza.ui.rateapp

sealed class RateAppStoreViewEffect {
    object OpenPlayStore : RateAppStoreViewEffect()
}
