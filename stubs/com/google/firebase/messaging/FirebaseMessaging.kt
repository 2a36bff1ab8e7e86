// Stand-in for Firebase Cloud Messaging (outside service, not served from Maven Central), written
// from the app's callers (pl/garmerex/velreza/messaging/FirebaseTokenFetcher): one registration
// token per process, made on first request and kept in memory. No push server stands behind it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    @Volatile
    private var issued: String? = null

    /** The registration token, issued once and then handed out unchanged. */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) {
            issued ?: UUID.randomUUID().toString().replace("-", "").also { issued = it }
        })

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
