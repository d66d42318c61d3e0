package app.hotel.remote;

/** A request RequestDispatchCall hands to the view model's event stream, for the screen collecting it. */
public final class ValidateRouteRequest extends HotelEvent {

    public ValidateRouteRequest() {
        super(0);
    }
}
