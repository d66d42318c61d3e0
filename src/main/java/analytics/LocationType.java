/*
 * Maps four location levels to the integers 2 to 5. The static getValue reads them and throws on a
 * null argument.
 */
package analytics;

public enum LocationType {
    country(2),
    region(3),
    city(4),
    location(5);

    private final int value;

    LocationType(int value) {
        this.value = value;
    }

    public static int getValue(LocationType locationType) {
        return locationType.value;
    }
}
