package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import i6.a_2

/**
 * Every read calls getInstance() again rather than holding a reference.
 */
val a_2.remoteConfig: FirebaseRemoteConfig
 get() = FirebaseRemoteConfig.getInstance()
