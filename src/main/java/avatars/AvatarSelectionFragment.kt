/*
 * Shows the avatars in a bottom-sheet grid, using an adapter, an item decoration and a grid layout
 * manager supplied by the component. AvatarsViewModel state feeds the adapter. Tapping an item
 * selects it, and the button asks the view model to emit the choice. A ChooseAvatar effect passes
 * the avatar to the activity-scoped ProfileSetupViewModel and dismisses the sheet. A
 * ScrollToSelectedItem effect scrolls the grid. The first selection comes from the avatar id
 * stored in the arguments.
 */
package avatars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.requireArguments
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.avatars.AvatarsAdapter
import avatarlist.AvatarsInjector
import app.binding.AvatarSelectionBinding2
import app.countries.BaseBottomSheetFragment
import javax.inject.Inject
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModel
import pl.garmerex.velreza.online.profilesetup.avatars.AvatarViewEffect
import pl.garmerex.velreza.online.profilesetup.avatars.AvatarsViewModel

/**
 * Bottom sheet grid of the unlocked avatars; the chosen one goes to the profile set-up.
 */
class AvatarSelectionFragment : BaseBottomSheetFragment() {

    companion object {
        val TAG: String = AvatarSelectionFragment::class.java.name

        private const val KEY_SELECTED_AVATAR_ID = "key_selected_avatar_id"

        /**
         * The id is stored in the arguments and read back when the view is first created.
         */
        fun newInstance(selectedAvatarId: Int) = AvatarSelectionFragment().withArguments {
            putInt(KEY_SELECTED_AVATAR_ID, selectedAvatarId)
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, and null outside that span.
     */
    private var binding: AvatarSelectionBinding2? = null

    @Inject
    lateinit var avatarsAdapter: AvatarsAdapter

    @Inject
    lateinit var avatarsItemDecoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * A component that does not implement AvatarsInjector throws ClassCastException here.
     */
    override fun inject(component: Any) = (component as AvatarsInjector).injectAvatarsFragment(this)

    private val avatarsViewModel by viewModels<AvatarsViewModel>()
    /**
     * Scoped to the activity, so the chosen avatar still reaches profile set-up after this sheet
     * is dismissed.
     */
    private val profileSetupViewModel by activityViewModels<ProfileSetupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = AvatarSelectionBinding2.bind(
            inflater.inflate(R.layout.dialog_fragment_avatar_selection, container, false)
        ).apply {
            avatarList.adapter = avatarsAdapter
            avatarList.layoutManager = gridLayoutManager
            avatarList.addItemDecoration(avatarsItemDecoration)
            // With no item animator, selection changes redraw without change animations.
            avatarList.itemAnimator = null
            selectAvatarButton.setDebouncedClickListener(true) {
                avatarsViewModel.emitChosenAvatar()
            }
        }
        // The injected adapter's click callback is set again on each view creation.
        avatarsAdapter.onItemClick = { item -> avatarsViewModel.selectAvatar(item.avatar.id) }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        avatarsViewModel.state.observe(viewLifecycleOwner) { avatarsAdapter.submitItems(it.avatars) }
        avatarsViewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }

        // A choice the view model kept across recreation is not overwritten.
        if (avatarsViewModel.state.value?.avatars?.none(AvatarItem::isSelected) == true) {
            // If the state has no value yet, the == true test is false and no selection is made
            // from the arguments.
            avatarsViewModel.selectAvatar(requireArguments().getInt(KEY_SELECTED_AVATAR_ID))
        }
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so a scroll effect arriving later finds a null binding and does nothing.
        binding = null
    }

    private fun handleEffect(effect: AvatarViewEffect) {
        when (effect) {
            is AvatarViewEffect.ScrollToSelectedItem -> binding?.avatarList?.scrollToPosition(effect.position)
            is AvatarViewEffect.ChooseAvatar -> {
                profileSetupViewModel.onAvatarSelected(effect.avatarItem.avatar)
                // Dismisses even after the state has been saved, without throwing.
                dismissAllowingStateLoss()
            }
        }
    }
}
