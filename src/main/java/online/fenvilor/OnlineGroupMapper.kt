/*
 * Turns a network OnlineGroup into a RoomsGroup. Each room becomes a blitz or classic item, chosen
 * by its time control. Gold and energy fees drop to zero when the purchase state allows it. The
 * group's rules flag comes from the first room. The purchase checks are delegated to
 * userPurchasesDelegate.
 */
package online.fenvilor

import app.delegates.PurchaseStateProvider
import online.welrolor.TimeControl
import online.welrolor.toRoomTimes
import online.welrolor.toTimeControl
import online.dravaro.RoomItem
import online.dravaro.RoomsGroup
import online.dravaro.RulesGroup
import pl.garmerex.velreza.online.network.data.OnlineGroup
import pl.garmerex.velreza.online.network.data.Room
import rules.RulesRepository

class OnlineGroupMapper(
    private val rulesHandler: RulesRepository,
    private val userPurchasesDelegate: PurchaseStateProvider,
) : PurchaseStateProvider by userPurchasesDelegate {
    /**
     * Either purchase check being true waives the fee, so a room with energyFee 5 yields 0 for an
     * active purchase and 5 otherwise.
     */
    private fun energyFeeFor(room: Room) =
        if (hasLimitedPurchases() || hasActivePurchase()) {
            0
        } else {
            room.energyFee
        }

    private fun goldFeeFor(room: Room) =
        if (hasLimitedPurchases() || hasActivePurchase()) {
            0
        } else {
            room.goldFee
        }

    fun mapGroup(
        onlineGroup: OnlineGroup,
        idx: Int,
    ): RoomsGroup {
        // first() throws NoSuchElementException for an empty room list. Only this room's rules
        // feed the group flag, while each item keeps its own rules.
        val rules = onlineGroup.rooms.first().gameInfo.rules
        val items =
            onlineGroup.rooms.map {
                val rulesName = it.gameInfo.rules
                // The when has no else branch, so a new TimeControl value must get its own branch
                // here.
                when (it.toTimeControl()) {
                    TimeControl.BonusTimeControl ->
                        RoomItem.BlitzRoomItem(
                            id = it.id,
                            name = it.name,
                            roomTimes = it.toRoomTimes(),
                            goldFee = goldFeeFor(it),
                            energyFee = energyFeeFor(it),
                            reward = it.reward,
                            countryFlagResId = idx,
                            rules = rulesName,
                        )

                    TimeControl.TurnTimeControl ->
                        RoomItem.ClassicRoomItem(
                            id = it.id,
                            name = it.name,
                            roomTimes = it.toRoomTimes(),
                            goldFee = goldFeeFor(it),
                            energyFee = energyFeeFor(it),
                            reward = it.reward,
                            countryFlagResId = idx,
                            rules = rulesName,
                        )
                }
            }

        val rulesFlag =
            RulesGroup(
                flag = rulesHandler.getRulesFlagResId(rules.rulesName),
                captureType = rules.captureType,
                rulesType = rules.rulesName,
            )
        return RoomsGroup(items, rulesFlag)
    }
}
