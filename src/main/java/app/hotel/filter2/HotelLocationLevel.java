package app.hotel.filter2;

/**
 * The "level" a geo location carries in the hotel search answers (GeoLocation.level and the
 * geo-based locations of the availability answer). Country is level 2 and city level 4 (as
 * RentCarLocation reads them); a region stands between the two and a town below the city, so that
 * "level >= CITY" keeps the city and what lies within it.
 */
public enum HotelLocationLevel {
    /** The user's own position (a current-location search term); it has no geo level, so 0. */
    CURRENT_LOCATION(0),
    REGION(3),
    CITY(4),
    TOWN(5);

    private final int value;

    HotelLocationLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
