/*
 * Hosts the profile setup screen as a thin view over ProfileSetupViewModel. Clicks and nickname
 * edits are forwarded to the view model, and the activity draws whatever state it publishes.
 * Effects are applied back onto the activity. The binding is inflated in onCreate before the state
 * and effect observers are registered, because renderState reads it. createIntent packs the
 * edit-mode flag, an optional avatar and an optional completion effect into the launch intent.
 */
package pl.garmerex.velreza.online.profilesetup

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import app.analytics.putBundle
import app.analytics.setDebouncedClickListener
import app.analytics.setEnabledWithAlpha
import app.analytics.setTextIfChanged
import app.avatar.Avatar
import app.avatar.AvatarViewState
import app.binding.ActivityProfileSetupBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.ActivityNavigator

@AndroidEntryPoint
class ProfileSetupActivity :
    ProfileSetupActivityBase<ProfileSetupViewState, ProfileSetupViewEffect, ProfileSetupViewModel>() {

    /**
     * Created lazily through Hilt's viewModels delegate, so the same instance survives
     * configuration changes.
     */
    override val viewModel: ProfileSetupViewModel by viewModels()

    @Inject
    lateinit var navigationController: ActivityNavigator

    /**
     * Assigned in onCreate, and any render before that point would fail on this uninitialised
     * property.
     */
    lateinit var viewBinding: ActivityProfileSetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityProfileSetupBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Observing with the activity as lifecycle owner delivers state and effects only while the
        // screen is active.
        viewModel.state.observe(this, ::renderState)
        viewModel.effect.observe(this, ::onViewEffect)

        with(viewBinding) {
            // Tapping the avatar and tapping the select button both lead to the same view model
            // call.
            profileCardView.avatarView.setDebouncedClickListener(true) {
                viewModel.onAvatarClick()
            }
            profileCardView.selectAvatarButton.setDebouncedClickListener(true) {
                viewModel.onAvatarClick()
            }
            profileCardView.selectCountryButton.setDebouncedClickListener(true) {
                viewModel.onCountryClick()
            }
            profileCardView.saveButton.setDebouncedClickListener(true) {
                viewModel.save()
            }
            // Each change to the nickname field is sent to the view model as the raw character
            // sequence.
            profileCardView.inputNicknameView.addTextChangedListener(
                onTextChanged = { sequence, _, _, _ ->
                    viewModel.onNameChanged(sequence)
                }
            )
        }
    }

    override fun onViewEffect(effect: ProfileSetupViewEffect) {
        super.onViewEffect(effect)
        // Each effect decides for itself what to do with the activity it is given.
        effect.apply(this)
    }

    override fun renderState(state: ProfileSetupViewState) {
        super.renderState(state)
        with(viewBinding) {
            // The text listener registered in onCreate also watches this field, so writing it here
            // feeds back into onNameChanged.
            profileCardView.inputNicknameView.setTextIfChanged(state.userData.nickname)
            profileCardView.avatarView.bindState(
                AvatarViewState(
                    avatar = state.userData.avatar,
                    country = state.userData.country,
                    isVip = state.isVip,
                ),
            )
            profileCardView.saveButton.setEnabledWithAlpha(state.saveButtonEnabled)
            progressBar.root.isVisible = state.progressVisible
            appBarLayout.toolbar.setTitle(state.screenTitleResId)
            // The country can only be chosen during initial setup, not in edit mode.
            profileCardView.selectCountryButton.isVisible = !state.isInEditMode
        }
    }

    companion object Launcher {
        fun createIntent(
            context: Context,
            inEditMode: Boolean,
            completionViewEffect: ProfileSetupViewEffect? = null,
            avatar: Avatar? = null,
        ): Intent = Intent(context, ProfileSetupActivity::class.java).putBundle {
            putBoolean("extra_in_edit_mode", inEditMode)
            // A null avatar or completion effect is still put under its key.
            putParcelable("extra_avatar", avatar)
            putParcelable("extra_registration_complete_view_effect", completionViewEffect)
        }
    }
}
