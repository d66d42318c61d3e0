package app.hotel.filter2;

/**
 * The kinds of hotel filter the server names in a filter's "filterType" (HotelFiltersModel,
 * GetPopularFilters, QuickFilterResponse), and the option a selected popular filter carries.
 * DEFAULT stands for a filter type the app does not know by name.
 */
public enum FilterOption {
    DEFAULT("Default"),
    FREE_CANCELLATION("FreeCancellation"),
    PAY_IN_HOTEL("PayInHotel"),
    AVAILABLE("Available"),
    LOCATIONS("Locations"),
    BOARD_ITEMS("BoardItems"),
    FACILITIES("Facilities"),
    THEMES("Themes"),
    VOTE("Vote"),
    STAR("Star"),
    CITY_CENTER("CityCenter");

    private final String type;

    FilterOption(String type) {
        this.type = type;
    }

    /** The filterType string the server uses for this option. */
    public final String getType() {
        return this.type;
    }
}
