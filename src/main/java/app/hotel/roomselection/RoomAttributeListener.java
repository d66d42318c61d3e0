/*
 * Empty marker type; RoomAttributeViewHolder stores it in a public field without calling it.
 */
package app.hotel.roomselection;

public interface RoomAttributeListener {
}
