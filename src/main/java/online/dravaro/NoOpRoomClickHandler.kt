/*
 * Click handler that ignores every room; it is the adapter's starting callback.
 */
package online.dravaro

internal object NoOpRoomClickHandler : (RoomItem) -> Unit {
    override fun invoke(item: RoomItem) = Unit
}
