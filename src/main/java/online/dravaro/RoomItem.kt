/*
 * Models the rooms in the online room list as a sealed hierarchy with two variants, blitz and
 * classic, which differ only in board style and row layout. Each variant implements AdapterItem
 * with an itemId built from id and name and with a field-by-field isContentSame check.
 */
package online.dravaro

import adapter.AdapterItem
import app.analytics.RemoteConfigManager
import online.welrolor.RoomTimes
import online.welrolor.TimeControl
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.network.data.Reward
import rules.Rules

/**
 * Defaults are evaluated each time an item is built, so themeId reads
 * RemoteConfigManager.countryRankPoints at construction and items built after a config change
 * carry the new value. Neither subclass passes rankIconResId or themeId, so both always hold these
 * defaults.
 */
sealed class RoomItem(
    open val id: String,
    open val name: String,
    open val roomTimes: RoomTimes,
    open val goldFee: Int,
    open val energyFee: Int,
    open val reward: Reward,
    open val rules: Rules,
    open val rankIconResId: Int = R.drawable.ic_rank_cup_gold,
    open val themeId: Int = RemoteConfigManager.countryRankPoints.toInt(),
    open val boardStyle: TimeControl
) :
    AdapterItem {

    data class BlitzRoomItem(
        override val id: String,
        override val name: String,
        override val roomTimes: RoomTimes,
        override val goldFee: Int,
        override val energyFee: Int,
        override val reward: Reward,
        val countryFlagResId: Int,
        override val rules: Rules,
    ) : RoomItem(
        id,
        name,
        roomTimes,
        goldFee,
        energyFee,
        reward,
        rules,
        boardStyle = TimeControl.BonusTimeControl
    ) {
        override val layoutResId: Int = R.layout.view_holder_room_blitz

        /**
         * Hash of id and name joined by a space, e.g. id "7" and name "Pro" hash the string "7
         * Pro"; equal pairs always give equal ids.
         */
        override val itemId get() = "$id $name".hashCode()

        /**
         * True only for another BlitzRoomItem whose shown fields all match; id is left out because
         * itemId already covers it.
         */
        override fun isContentSame(itemList: AdapterItem): Boolean {
            return itemList is BlitzRoomItem &&
                    itemList.name == name &&
                    itemList.roomTimes == roomTimes &&
                    itemList.goldFee == goldFee &&
                    itemList.energyFee == energyFee &&
                    itemList.reward == reward &&
                    itemList.countryFlagResId == countryFlagResId &&
                    itemList.rankIconResId == rankIconResId &&
                    itemList.themeId == themeId
        }
    }

    data class ClassicRoomItem(
        override val id: String,
        override val name: String,
        override val roomTimes: RoomTimes,
        override val goldFee: Int,
        override val energyFee: Int,
        override val reward: Reward,
        val countryFlagResId: Int,
        override val rules: Rules,
    ) : RoomItem(
        id,
        name,
        roomTimes,
        goldFee,
        energyFee,
        reward,
        rules,
        boardStyle = TimeControl.TurnTimeControl
    ) {
        override val layoutResId: Int = R.layout.view_holder_room_classic

        override val itemId get() = "$id $name".hashCode()

        /**
         * Same check as the blitz variant, but a BlitzRoomItem never matches, even with equal
         * fields.
         */
        override fun isContentSame(itemList: AdapterItem): Boolean {
            return itemList is ClassicRoomItem &&
                    itemList.name == name &&
                    itemList.roomTimes == roomTimes &&
                    itemList.goldFee == goldFee &&
                    itemList.energyFee == energyFee &&
                    itemList.reward == reward &&
                    itemList.countryFlagResId == countryFlagResId &&
                    itemList.rankIconResId == rankIconResId &&
                    itemList.themeId == themeId
        }
    }
}
