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
}
