package app.rateapp

import android.app.Activity
import app.analytics.StoreLinks
import logging.ErrorLogger

/**
 * Opens the app's store listing, where the user rates it; a failure is only logged.
 */
class RateAppHelper(
    private val activity: Activity,
    private val errorLogger: ErrorLogger,
) : RateAppDependency {

    override fun showRateAppForm() {
        try {
            StoreLinks.openAppStore(activity)
        } catch (e: RuntimeException) {
            errorLogger.logException(e)
        }
    }
}
