package dradelor;

/**
 * Marks the listener that confirms the chosen fare's tickets (app.hotel.room.HotelRoomCallbacks kind 28, the bus seat layout).
 */
public interface TicketSelectionConfirmListener {
}
