/*
 * Shows the user's profile as a list of stats items, with a progress container shown in the list's
 * place while loading. onCreate inflates the layout and sets up the toolbar. It then connects
 * adapter taps to view model actions and observes the view model. Each state is drawn by
 * renderState, and each effect is passed to applyEffect, which lets the effect act on this
 * activity.
 */
package pl.garmerex.velreza.ui.userprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.putBundle
import javax.inject.Inject
import navigation.ActivityNavigator
import profile.stats.ProfileStatsAdapter

@AndroidEntryPoint
class UserProfileActivity : UserProfileHiltHost<UserProfileViewState, UserProfileViewEffect, UserProfileViewModel>() {

    lateinit var viewBinding: UserProfileBinding

    override val viewModel: UserProfileViewModel by viewModels()

    @Inject
    lateinit var profileRecyclerAdapter: ProfileStatsAdapter

    @Inject
    lateinit var itemDecoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var navigationController: ActivityNavigator

    companion object {
        private const val EXTRA_SHOW_ONLINE = "extra_show_online_button"

        fun createIntent(context: Context, showOnlineButton: Boolean): Intent {
            val intent = Intent(context, UserProfileActivity::class.java)
            // The flag is written into the intent through putBundle under EXTRA_SHOW_ONLINE.
            return intent.putBundle {
                putBoolean(EXTRA_SHOW_ONLINE, showOnlineButton)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = UserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewBinding = binding

        // viewBinding must be assigned first, because setupToolbar reads the toolbar from that
        // field and would throw UninitializedPropertyAccessException otherwise.
        setupToolbar()
        setupRecyclerView(binding)

        // Both observers are bound to this activity's lifecycle, so updates only arrive while it
        // is active.
        viewModel.state.observe(this) {
            renderState(it)
        }

        viewModel.effects.observe(this) {
            applyEffect(it)
        }
    }

    private fun setupRecyclerView(binding: UserProfileBinding) {
        binding.profileRecyclerView.adapter = profileRecyclerAdapter
        binding.profileRecyclerView.addItemDecoration(itemDecoration)

        // The adapter callbacks only forward taps to the view model: avatar taps call
        // openEditProfile and rules taps call openOnline.
        profileRecyclerAdapter.onAvatarClick = {
            viewModel.openEditProfile()
        }

        profileRecyclerAdapter.onRulesClick = {
            viewModel.openOnline()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun applyEffect(effect: UserProfileViewEffect) {
        super.applyEffect(effect)
        // Effects reach navigationController through this activity, so that field cannot be
        // private.
        effect.apply(this)
    }

    override fun renderState(state: UserProfileViewState) {
        super.renderState(state)

        // Exactly one view is shown: progressVisible true shows only the progress container, and
        // false shows only the list.
        viewBinding.progressScreen.container.visibility =
            if (state.progressVisible) View.VISIBLE else View.GONE

        viewBinding.profileRecyclerView.visibility =
            if (state.progressVisible) View.GONE else View.VISIBLE

        // Items are submitted on every state, even while the list is hidden.
        profileRecyclerAdapter.submitItems(state.profileItems)
    }
}
