// Stand-in for Firebase Authentication (see FirebaseAuth): an ID token.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
