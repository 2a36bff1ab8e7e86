// Stand-in for Cloud Firestore (outside service, not served from Maven Central), written from the
// app's callers (app/remote/FirestoreSource): one process-wide store of documents kept in memory,
// which the stand-in servers write (users/{uid}, users/{uid}/games/{gameId}) and the app reads.
package com.google.firebase.firestore

import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    internal val documents = ConcurrentHashMap<String, Map<String, Any?>>()

    fun document(documentPath: String): DocumentReference = DocumentReference(this, documentPath.trim('/'))

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
