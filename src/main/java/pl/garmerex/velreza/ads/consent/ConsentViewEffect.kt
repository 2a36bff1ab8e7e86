/*
 * Defines the one-off navigation effects the consent screen's view model emits.
 */
package pl.garmerex.velreza.ads.consent

sealed class ConsentViewEffect {
    object ReadMore : ConsentViewEffect()
    object OpenMenu : ConsentViewEffect()
}
