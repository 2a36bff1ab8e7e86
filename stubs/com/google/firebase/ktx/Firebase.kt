package com.google.firebase.ktx

/**
 * Stand-in for firebase-common-ktx's Firebase entry object (Firebase is not served from Maven
 * Central); the service accessors are extensions on it.
 */
object Firebase
