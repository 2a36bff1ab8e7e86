package app.rateapp

/**
 * What the rate-app question needs from its activity: opening the form where the user rates the app.
 */
interface RateAppDependency {
    fun showRateAppForm()
}
