package app.ixnetix

import room.PassengerRoomModel

/**
 * A callback of the rooms list (app.ui.adapter2.PassengerRoomAdapter): a room's child ages or
 * passenger counts changed, or the room was removed.
 */
class PassengerModelCallback(private val action: (PassengerRoomModel) -> Unit) : (PassengerRoomModel) -> Unit {
    override fun invoke(room: PassengerRoomModel) = action(room)
}
