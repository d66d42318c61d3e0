/*
 * Shared location constants for search: numeric bus location ids, string flight location ids, and
 * country code and type values.
 */
package app.search.constants;

public class LocationIds {

    public static int ANKARA_BUS_LOCATION_ID = 356;

    public static int ISTANBUL_EUROPE_BUS_LOCATION_ID = 349;

    public static String ISTANBUL_ALL_FLIGHT_LOCATION_ID = "250_0";

    public static String IZMIR_FLIGHT_LOCATION_ID = "251_18";

    public static String LOCATION_COUNTRY_TR = "TR";

    public static String LOCATION_TYPE_COUNTRY = "country";
}
