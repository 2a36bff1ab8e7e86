// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served here).
// Nothing is sent anywhere: each logged event is kept in memory with its parameters, in order.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle)

    private val events = mutableListOf<LoggedEvent>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(LoggedEvent(name, Bundle(params ?: Bundle()))) }
    }

    /** The events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
