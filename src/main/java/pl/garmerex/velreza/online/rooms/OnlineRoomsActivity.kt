/*
 * Shows a horizontally paged list of online rooms with room and group navigation, a profile card,
 * rules, an error placeholder and a country ranking. Every user action is forwarded to
 * OnlineRoomsViewModel. onCreate inflates the binding, wires the list and the click listeners,
 * then observes effects and state. renderState maps each state field to view content and
 * visibility, and applyEffect lets each effect act on this activity. The adapter, decorator and
 * layout manager are lateinit and are not assigned here, so they must be set before onCreate reads
 * them.
 */
package pl.garmerex.velreza.online.rooms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.analytics.setDebouncedClickListener
import app.binding.OnlineRoomsBinding
import navigation.ActivityNavigator
import online.dravaro.RoomListAdapter

class OnlineRoomsActivity :
    OnlineRoomsActivityBase<OnlineRoomsViewState, OnlineRoomsViewEffect, OnlineRoomsViewModel>() {

    override val viewModel by viewModels<OnlineRoomsViewModel>()
    lateinit var viewBinding: OnlineRoomsBinding
    lateinit var navigationController: ActivityNavigator
    lateinit var roomsAdapter: RoomListAdapter
    lateinit var horizontalSpaceItemDecorator: RecyclerView.ItemDecoration
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = OnlineRoomsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setUpRoomsList()
        roomsAdapter.onRoomClick = { viewModel.onRoomClicked(it) }

        viewBinding.profileView.setDebouncedClickListener(true) { viewModel.openUserProfile() }
        viewBinding.previousButton.setDebouncedClickListener(true) { viewModel.previousRoom() }
        viewBinding.nextButton.setDebouncedClickListener(true) { viewModel.nextRoom() }

        // Both group arrows pass an explicit 100L interval to the debounced listener; the other
        // listeners pass none.
        viewBinding.rulesView.getLeftArrow().setDebouncedClickListener(true, 100L) { viewModel.previousGroup() }
        viewBinding.rulesView.getRightArrow().setDebouncedClickListener(true, 100L) { viewModel.nextGroup() }
        viewBinding.rulesView.getRulesDescription().setDebouncedClickListener(true) { viewModel.showRulesDescription() }
        // Retry reloads the rooms. The placeholder itself is shown whenever
        // state.errorPlaceholderVisible is true.
        viewBinding.errorPlaceholder.retryButton.setDebouncedClickListener(true) { viewModel.loadRooms() }
        viewBinding.countryRankingButton.setDebouncedClickListener(true) { viewModel.openCountryRanking() }
        // Observers are registered last, so renderState and applyEffect only run against a fully
        // wired view.
        viewModel.effectsFlow.observe(this) { applyEffect(it) }
        viewModel.uiStateFlow.observe(this) { renderState(it) }
    }

    private fun setUpRoomsList() {
        with(viewBinding.roomsList) {
            layoutManager = linearLayoutManager
            adapter = roomsAdapter
            // With the item animator removed, resubmitted rooms change in place without change
            // animations.
            itemAnimator = null
            addItemDecoration(horizontalSpaceItemDecorator)
        }
        // PagerSnapHelper makes a scroll settle on a single room, so the list behaves like a
        // pager.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(viewBinding.roomsList)
        // Once scrolling settles, report the position of the snapped room.
        viewBinding.roomsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled, so the index is reported once per settled scroll
                // and not while dragging or settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(linearLayoutManager)
                    // findSnapView returns null when there is no child to snap to, for example an
                    // empty list. In that case nothing is reported.
                    if (snapView != null) {
                        viewModel.setRoomIndex(linearLayoutManager.getPosition(snapView))
                    }
                }
            }
        })
    }

    override fun renderState(state: OnlineRoomsViewState) {
        super.renderState(state)
        viewBinding.profileView.bindState(state.createUserCardState())
        viewBinding.progressBar.container.visibility =
            if (state.progressVisible) View.VISIBLE else View.GONE
        viewBinding.previousButton.visibility =
            if (state.previousButtonVisible) View.VISIBLE else View.INVISIBLE
        viewBinding.nextButton.visibility =
            if (state.nextButtonVisible) View.VISIBLE else View.INVISIBLE
        // The treasure bar, the list, the rules and the divider appear together only when at least
        // one room exists. With no rooms, all four are GONE.
        val hasRooms = state.rooms.isNotEmpty()
        viewBinding.treasureBar.visibility = if (hasRooms) View.VISIBLE else View.GONE
        viewBinding.roomsList.visibility = if (hasRooms) View.VISIBLE else View.GONE
        viewBinding.rulesView.visibility = if (hasRooms) View.VISIBLE else View.GONE
        viewBinding.bottomDivider.visibility = if (hasRooms) View.VISIBLE else View.GONE
        viewBinding.rulesView.showState(state.rulesViewState)
        viewBinding.errorPlaceholder.root.visibility =
            if (state.errorPlaceholderVisible) View.VISIBLE else View.GONE
        viewBinding.countryIcon.setImageResource(state.getUserColor())
        viewBinding.countryRankingPosition.text = state.countryRankPosition
        roomsAdapter.submitItems(state.rooms)
    }

    override fun applyEffect(effect: OnlineRoomsViewEffect) {
        // The base class handles the effect first, and then the effect applies itself to this
        // activity.
        super.applyEffect(effect)
        effect.apply(this)
    }

    companion object {
        /**
         * Builds an explicit intent for this activity that carries no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, OnlineRoomsActivity::class.java)
    }
}
