package app.hotel.remote;

/**
 * Base type for every event posted through HotelReservationViewModel.postEvent.
 */
public abstract class HotelEvent {
    // Lets subclasses reach the private constructor.
    public HotelEvent(int marker) {
        this();
    }

    private HotelEvent() {
    }
}
