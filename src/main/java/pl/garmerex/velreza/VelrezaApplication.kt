/*
 * Application entry point that sets up Firebase, the injected dependencies, remote configuration
 * and sound loading at process start. It is its own coroutine scope, so work launched here lasts
 * as long as the process rather than any one screen.
 */
package pl.garmerex.velreza

import android.content.Context
import android.content.res.Resources
import androidx.multidex.MultiDex
import app.analytics.RemoteConfigManager
import app.analytics.logDebug
import app.base.HiltApplicationBase
import com.google.firebase.FirebaseApp
import dispatch.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.garmerex.velreza.ui.SoundPlayer

class VelrezaApplication : HiltApplicationBase(), CoroutineScope {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other launches.
     */
    private val scopeContext: CoroutineContext = SupervisorJob() + Dispatchers.Unconfined

    override val coroutineContext: CoroutineContext get() = scopeContext

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so the base context is attached before secondary dex files are
        // installed.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Firebase before the component: injection builds the remote config, which reads it.
        FirebaseApp.initializeApp(this)
        super.onCreate()

        remoteConfig.fetchConfig()
        // Hops from the default dispatcher straight to main, where loadSounds runs; only a missing
        // resource is caught and logged.
        launch(dispatcherProvider.defaultDispatcher) {
            try {
                withContext(dispatcherProvider.mainDispatcher) {
                    soundPlayer.loadSounds()
                }
            } catch (e: Resources.NotFoundException) {
                logDebug("Loading sounds error = $e")
            }
        }
    }
}
