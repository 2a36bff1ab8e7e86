// Stand-in for Firebase Cloud Messaging's service base (outside service, not served from Maven
// Central), with the one member the app's service overrides (onNewToken). Nothing delivers push
// messages here, so no token change reaches it but a direct call.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
