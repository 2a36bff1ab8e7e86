// Stand-in for Cloud Firestore (see FirebaseFirestore): one document's place in the store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore.documents[path]))

    /** Writes the whole document: a map of fields, or an object whose getters give them. */
    fun set(data: Any): Task<Void?> {
        firestore.documents[path] = DocumentMapper.toFields(data)
        return Tasks.forResult(null)
    }
}
