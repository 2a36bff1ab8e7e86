/*
 * Registers itself for lifecycle callbacks on construction and keeps the activity last resumed,
 * which currentActivity returns. A pause clears it only when the paused activity is the stored
 * one, so a pause arriving after another activity resumed keeps the newer one.
 */
package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the application's activities and keeps the resumed one for ActivityProvider.
 */
class ApplicationActivityTracker(application: Application) : ActivityProvider,
    Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the stored activity can still be collected; it is empty, and gives null,
     * until the first resume.
     */
    private var current = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun currentActivity(): Activity? = current.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (current.get() === activity) current = WeakReference(null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
