package common

import android.app.Activity

/**
 * Gives the activity currently in the foreground, if any, to code that must start UI flows
 * (ads, billing) from outside a screen.
 */
interface ActivityProvider {

    fun currentActivity(): Activity?

    val activity: Activity?
        get() = currentActivity()
}
