/*
 * Binds room items into two row layouts, using one delegate per RoomItem variant registered at
 * construction. Each delegate creates its own view holder and fills in fees, reward, flag, board
 * size and times. Taps on a row's play button go through onRoomClick, which starts as the no-op
 * handler and can be replaced.
 */
package online.dravaro

import adapter.AdapterItem
import adapter.DelegateAdapter
import adapter.ItemDelegate
import android.view.View
import androidx.core.view.isVisible
import app.analytics.setDebouncedClickListener
import java.util.concurrent.TimeUnit
import pl.garmerex.velreza.R

class RoomListAdapter : DelegateAdapter<AdapterItem>() {
    /**
     * Read when a click happens, not when a row is bound, so a handler assigned after binding
     * still gets clicks from rows already shown.
     */
    var onRoomClick: (RoomItem) -> Unit = NoOpRoomClickHandler

    init {
        addDelegate(object : ItemDelegate<RoomItem.ClassicRoomItem, ClassicRoomViewHolder> {
            override val layoutRes: Int = R.layout.view_holder_room_classic

            override fun bindViewHolder(item: RoomItem.ClassicRoomItem, viewHolder: ClassicRoomViewHolder, position: Int) {
                viewHolder.binding.apply {
                    feeGoldLabel.text = "${item.goldFee}"
                    // A fee of zero or less hides both label and icon, e.g. goldFee 0 hides the
                    // gold fee while 50 shows "50"; the text is set either way.
                    feeGoldLabel.isVisible = item.goldFee > 0
                    feeGoldImage.isVisible = item.goldFee > 0
                    feeEnergyLabel.text = "${item.energyFee}"
                    feeEnergyLabel.isVisible = item.energyFee > 0
                    feeEnergyImage.isVisible = item.energyFee > 0
                    goldRewardLabel.text = "${item.reward.win}"

                    userFlagIcon.setImageResource(item.countryFlagResId)

                    // Shows themeId, which each item takes from remote config when it is built.
                    rewardPointsLabel.text = "${item.themeId}"

                    // Each bind sets a new listener, so a recycled holder sends the item it
                    // currently shows.
                    playButton.setDebouncedClickListener(true) {
                        onRoomClick(item)
                    }

                    val context = viewHolder.itemView.context
                    // Classic rows pass turnTime to the format string as stored, unlike blitz
                    // rows, which convert it to minutes.
                    val boardSizeLabelTest =
                        context.getString(R.string.online_room_board_size, item.rules.boardSize)
                    val timeLabelTest =
                        context.getString(R.string.online_room_turn_time, item.roomTimes.turnTime)

                    boardSizeLabel.text = boardSizeLabelTest
                    turnTimeLabel.text = timeLabelTest
                }
            }

            override fun createViewHolder(view: View): ClassicRoomViewHolder = ClassicRoomViewHolder(view)
        })

        addDelegate(object : ItemDelegate<RoomItem.BlitzRoomItem, BlitzRoomViewHolder> {
            override val layoutRes: Int = R.layout.view_holder_room_blitz

            override fun bindViewHolder(item: RoomItem.BlitzRoomItem, viewHolder: BlitzRoomViewHolder, position: Int) {
                viewHolder.binding.apply {
                    feeGoldImage.isVisible = item.goldFee > 0
                    feeGoldLabel.isVisible = item.goldFee > 0
                    feeGoldLabel.text = "${item.goldFee}"
                    feeEnergyImage.isVisible = item.energyFee > 0
                    feeEnergyLabel.isVisible = item.energyFee > 0
                    feeEnergyLabel.text = "${item.energyFee}"
                    goldRewardLabel.text = "${item.reward.win}"

                    userFlagIcon.setImageResource(item.countryFlagResId)

                    rewardPointsLabel.text = "${item.themeId}"

                    playButton.setDebouncedClickListener(true) {
                        onRoomClick(item)
                    }
                    // turnTime is read as seconds and truncated to whole minutes: 180 gives 3, 90
                    // gives 1, 59 gives 0.
                    val gameTime = TimeUnit.SECONDS.toMinutes(item.roomTimes.turnTime)
                    val context = viewHolder.itemView.context
                    val boardSizeLabelTest =
                        context.getString(R.string.online_room_board_size, item.rules.boardSize)
                    val gameTimeLabelTest =
                        context.getString(R.string.online_room_blitz_game_time, gameTime)
                    val extraTimeLabelTest =
                        context.getString(R.string.online_room_blitz_extra_time, item.roomTimes.extraTime)
                    // The room title reuses the minute value with the unconverted extraTime, so it
                    // agrees with the game and extra time labels.
                    val roomLabelTest = context.getString(R.string.online_room_blitz_name, gameTime, item.roomTimes.extraTime)
                    boardSizeLabel.text = boardSizeLabelTest
                    gameTimeLabel.text = gameTimeLabelTest
                    extraTimeLabel.text = extraTimeLabelTest
                    roomLabel.text = roomLabelTest
                }
            }

            override fun createViewHolder(view: View): BlitzRoomViewHolder = BlitzRoomViewHolder(view)
        })
    }
}
