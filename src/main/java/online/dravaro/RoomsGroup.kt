/*
 * Pairs a list of rooms with the RulesGroup they share, compared by value.
 */
package online.dravaro

data class RoomsGroup(
    val rooms: List<RoomItem>,
    val rulesGroup: RulesGroup,
)
