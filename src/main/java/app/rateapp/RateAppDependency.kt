package app.rateapp

import android.app.Activity
import app.analytics.StoreLinks
import logging.ErrorLogger

/**
 * What the rate-app dialog opens when the user agrees to rate: the app's store page, where the
 * rating is given.
 */
class RateAppDependency(private val activity: Activity, private val errorLogger: ErrorLogger) {

    fun showRateAppForm() {
        errorLogger.log("RateAppDependency", "showRateAppForm")
        StoreLinks.openAppStore(activity)
    }
}
