// Stand-in for Firebase Authentication (see FirebaseAuth): the signed-in user. Its ID token is an
// unsigned JWT (header.payload.) whose payload carries "user_id", the user's uid, so that the
// stand-in servers can tell who calls them.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import okio.ByteString.Companion.encodeUtf8

class FirebaseUser internal constructor(val uid: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val issuedAt = System.currentTimeMillis() / 1000
        val header = """{"alg":"none","typ":"JWT"}""".encodeUtf8().base64Url().trimEnd('=')
        val payload = """{"user_id":"$uid","iat":$issuedAt}""".encodeUtf8().base64Url().trimEnd('=')
        return Tasks.forResult(GetTokenResult("$header.$payload."))
    }
}
