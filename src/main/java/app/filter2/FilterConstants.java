/*
 * Shared integer and string codes for the filter screens: filter-type ids, bundle keys,
 * journey-type labels, order states and types, and departure time-of-day buckets. All are public
 * static but not final, so readers see them at run time rather than as inlined constants, and any
 * assignment to one changes it for every reader.
 */
package app.filter2;

public class FilterConstants {

    /**
     * Filter-type ids run from 1 to 25 with no gaps or repeats, so each can key a switch or map
     * without clashing with another.
     */
    public static int FILTER_TYPE_PARTNER = 1;
    public static int FILTER_TYPE_DEPARTURE_STATION = 2;
    public static int FILTER_TYPE_ARRIVAL_STATION = 3;
    public static int FILTER_TYPE_BUS_TYPE = 4;
    public static int FILTER_TYPE_BUS_FEATURE = 5;
    public static int FILTER_TYPE_ORDER = 6;
    public static int FILTER_TYPE_STATION = 7;
    public static int FILTER_TYPE_JOURNEY_DETAIL = 8;
    public static int FILTER_TYPE_AIRLINE = 9;
    public static int FILTER_TYPE_DEPARTURE_AIRPORT = 10;
    public static int FILTER_TYPE_ARRIVAL_AIRPORT = 11;
    public static int FILTER_TYPE_AIRPORT = 12;
    public static int FILTER_TYPE_JOURNEY_PRICE = 13;
    public static int FILTER_TYPE_DIRECT_FLIGHT = 14;
    public static int FILTER_TYPE_DEPARTURE_TIME_ZONE = 15;
    public static int FILTER_TYPE_ARRIVAL_TIME_ZONE = 16;
    public static int FILTER_TYPE_DYNAMIC_PRICING = 17;
    public static int FILTER_TYPE_FLIGHT_ROUNDTRIP_HAND_BAGGAGE_ONLY = 18;

    public static int FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER = 19;
    public static int FILTER_TYPE_FLIGHT_RETURN_TRANSFER = 20;
    public static int FILTER_TYPE_FLIGHT_DEPARTURE_DURATION = 21;
    public static int FILTER_TYPE_FLIGHT_RETURN_DURATION = 22;
    public static int FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE = 23;
    public static int FILTER_TYPE_FLIGHT_RETURN_BAGGAGE = 24;

    public static int FILTER_BUS_JOURNEY_TYPE = 25;

    /**
     * Key for a single filter-type value, kept distinct from the two list keys below.
     */
    public static String BUNDLE_FILTER_TYPE = "bundleFilterType";
    /**
     * These two have distinct values so both can be stored in one bundle.
     */
    public static String BUNDLE_FILTER_TYPE_LIST = "bundleFilterTypeList";
    public static String BUNDLE_FILTER_LIST = "bundleFilterList";

    public static String JOURNEY_TYPE_TRAIN = "Train";
    public static String JOURNEY_TYPE_BUS = "Bus";

    /**
     * Collapsed is 1 and expanded is 0, so an int left at its default of 0 reads as expanded.
     */
    public static int ORDER_STATE_COLLAPSED = 1;
    public static int ORDER_STATE_EXPANDED = 0;

    /**
     * ORDER_TYPE_NONE is 0, the same value an unset int field holds.
     */
    public static int ORDER_TYPE_NONE = 0;
    public static int ORDER_TYPE_BY_PRICE = 1;
    public static int ORDER_TYPE_BY_TIME = 2;
    public static int ORDER_TYPE_BY_DURATION = 3;

    /**
     * Shares the value 0 with TIME_ZONE_NONE and ORDER_TYPE_NONE and lies outside the 1 to 25
     * filter-type range, so it cannot be told apart from those codes by value alone.
     */
    public static int FILTER_TYPE_TIME_ZONE = 0;
    /**
     * The time buckets run from 0 to 5, with 0 as NONE.
     */
    public static int TIME_ZONE_NONE = 0;
    public static int TIME_ZONE_TOWARDS_MORNING = 1;
    public static int TIME_ZONE_MORNING = 2;
    public static int TIME_ZONE_MIDDAY = 3;
    public static int TIME_ZONE_EVENING = 4;
    public static int TIME_ZONE_CONNECTED_NIGHT = 5;
}
