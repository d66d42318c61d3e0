package app.hotel.listener;

/**
 * The hotel result screen as the map page's host (app.hotel.HotelReservationFragment): the map
 * asks it to search the visible area and to open a hotel's detail.
 */
public interface HotelReservationListener {
}
