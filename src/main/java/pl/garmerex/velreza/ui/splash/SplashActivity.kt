/*
 * Runs the splash screen, whose view model drives it through two streams: state updates show or
 * hide the progress bar, and one-off effects are handed back to this activity to apply. The
 * companion builds the intent that opens this screen, carrying the skip-ad flag and, when given, a
 * notification id.
 */
package pl.garmerex.velreza.ui.splash

import app.analytics.Preferences
import app.analytics.putBundle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.SplashActivityBinding
import navigation.ActivityNavigator

class SplashActivity : SplashHiltHost<SplashViewState, SplashViewEffect, SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModels()

    lateinit var viewBinding: SplashActivityBinding
    lateinit var navigationController: ActivityNavigator

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            skipAdOverride: Boolean = false,
            notificationId: Int? = null
        ): Intent {
            return Intent(context, SplashActivity::class.java)
                .putBundle {
                    putBoolean("extra_skip_ad", skipAdOverride)
                    notificationId?.let {
                        putInt("extra_notification_id", it)
                    }
                }.apply {
                    // Launches from a notification start a fresh task
                    if (notificationId != null) {
                        // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are
                        // set: any existing task is cleared and the splash becomes its root.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Preferences.loadSettings(this)
        viewBinding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The observers are registered after setContentView, so viewBinding is already set when
        // renderState reads it; both are bound to this activity's lifecycle and stop delivering
        // once it is destroyed.
        viewModel.stateLiveData.observe(this) { renderState(it) }
        viewModel.effectsLiveData.observe(this) { handleEffect(it) }
    }

    override fun handleEffect(effect: SplashViewEffect) {
        super.handleEffect(effect)
        // The base handler runs first, then the effect acts on this activity, usually by
        // navigating or showing a fragment.
        effect.apply(this)
    }

    override fun renderState(state: SplashViewState) {
        super.renderState(state)
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        viewBinding.progressBar.visibility = if (state.showLoading) View.VISIBLE else View.GONE
    }
}
