/*
 * Gives Firebase a remoteConfig property that returns FirebaseRemoteConfig.getInstance().
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.ktx.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
 get() = FirebaseRemoteConfig.getInstance()
