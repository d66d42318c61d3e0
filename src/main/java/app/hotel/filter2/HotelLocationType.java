package app.hotel.filter2;

/**
 * The kind of place a hotel search is made for, as the "type" of a search term and the
 * "searchType" of the availability request carry it: one hotel (0), a city, a region, a theme
 * (3), a hotel category, the user's current location, or the visible map area (6).
 */
public enum HotelLocationType {
    HOTEL(0),
    CITY(1),
    REGION(2),
    THEME(3),
    CATEGORY(4),
    CURRENT(5),
    MAP(6);

    private final int value;

    HotelLocationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** Name the search view model uses for CURRENT. */
    public static final HotelLocationType CURRENT_LOCATION = CURRENT;

    /** Every type, in value order. */
    public static java.util.List<HotelLocationType> getAll() {
        return java.util.Arrays.asList(values());
    }

    /** The name sent with the search-result analytics event, e.g. "current_location". */
    public final String getAnalyticsName() {
        return this == CURRENT ? "current_location" : name().toLowerCase(java.util.Locale.ROOT);
    }
}
