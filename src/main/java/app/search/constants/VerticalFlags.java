package app.search.constants;

/**
 * Values are distinct powers of two, so several verticals can be combined into one int with
 * bitwise OR and tested with AND.
 */
public class VerticalFlags {

    /**
     * Flag to index the bus vertical
     */
    public static int BUS_VERTICAL = 1;

    /**
     * Flag to index the flight vertical
     */
    public static int FLIGHT_VERTICAL = 2;

    /**
     * Flag to index the ferry vertical
     */
    public static int FERRY_VERTICAL = 4;

    /**
     * Flag to index the hotel vertical
     */
    public static int HOTEL_VERTICAL = 8;

    /**
     * Flag to index the car rental vertical
     */
    public static int CAR_RENTAL_VERTICAL = 16;
}
