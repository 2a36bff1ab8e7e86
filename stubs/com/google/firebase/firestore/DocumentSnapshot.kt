// Stand-in for Cloud Firestore (see FirebaseFirestore): a document as read.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(private val fields: Map<String, Any?>?) {
    /** The document's fields set on a new object through its setters; null when there is no document. */
    fun <T> toObject(valueType: Class<T>): T? = fields?.let { DocumentMapper.toObject(it, valueType) }
}
