/*
 * Empty marker type; CancellationPolicyViewHolder expects it to be a RoomOfferViewHolder.
 */
package app.hotel.roomselection;

public interface PolicyPopupListener {
}
