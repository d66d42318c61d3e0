/*
 * Declares no methods; photo rows receive their selection listener typed as this interface.
 */
package app.hotel.list;

public interface HotelItemListener {
}
