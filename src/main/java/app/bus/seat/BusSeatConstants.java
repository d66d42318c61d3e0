/*
 * String and int codes shared by the bus seat code: layout types, seat states, sun direction, seat
 * view positions, branded fare markers and Bundle keys, all held as plain static values.
 */
package app.bus.seat;

public class BusSeatConstants {

    public static String BUS_TYPE_SINGLE_SEAT = "2+1";
    public static String BUS_TYPE_DOUBLE_SEAT = "2+2";

    /**
     * Taken and Prepared states also have M and F suffixed variants, while Prepared has no
     * unsuffixed form.
     */
    public static String SEAT_TYPE_AVAILABLE = "Available";
    public static String SEAT_TYPE_AVAILABLE_M = "AvailableM";
    public static String SEAT_TYPE_AVAILABLE_F = "AvailableF";
    public static String SEAT_TYPE_TAKEN = "Taken";
    public static String SEAT_TYPE_TAKEN_M = "TakenM";
    public static String SEAT_TYPE_TAKEN_F = "TakenF";
    public static String SEAT_TYPE_PREPARED_M = "PreparedM";
    public static String SEAT_TYPE_PREPARED_F = "PreparedF";
    public static String SEAT_TYPE_UNAVAILABLE = "Unavailable";
    public static String SEAT_TYPE_DOOR = "Door";
    public static String SEAT_TYPE_TABLE = "Table";
    public static String SEAT_TYPE_WC = "WC";
    /**
     * Shares the value "None" with SUN_DIRECTION_NONE, so a bare string cannot tell which group it
     * came from.
     */
    public static String SEAT_TYPE_NONE = "None";
    public static String SEAT_TYPE_DRIVER = "Driver";


    public static String SUN_DIRECTION_RIGHT = "Right";
    public static String SUN_DIRECTION_LEFT = "Left";
    public static String SUN_DIRECTION_NONE = "None";

    /**
     * View types run from 0 to 3 in declaration order.
     */
    public static int SEAT_VIEW_TYPE_DEFAULT = 0;
    public static int SEAT_VIEW_TYPE_FRONT = 1;
    public static int SEAT_VIEW_TYPE_BACK = 2;
    public static int SEAT_VIEW_TYPE_UPSTAIRS_FRONT = 3;

    public static String BRANDED_FARE_CODE= "FARE-1";

    public static String BRANDED_FARE_AVAILABLE  = "branded_fare_available_seat";

    public static String BUNDLE_KEY_IS_BUS_FEATURES = "isBusFeatures";

    public static String BUNDLE_KEY_DOMESTIC_ROUTE = "isDomesticRoute";

    public static String BUNDLE_KEY_BUS_DESCRIPTION = "busDescription";

    public static String BUNDLE_KEY_BUS_STOPS = "busStops";
    public static String BUNDLE_KEY_BUS_FEATURES = "busFeatures";

    public static String BRANDED_FARE_UNAVAILABLE = "branded_fare_unavailable_seat";

}
