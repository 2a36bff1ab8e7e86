/*
 * Holds what the splash screen renders: only whether loading shows.
 */
package pl.garmerex.velreza.ui.splash

data class SplashViewState(val showLoading: Boolean)
