/*
 * Names the SharedPreferences keys used by the storage layer, one static string per stored value,
 * grouped by product area. The string is what gets written to disk, so changing one leaves any
 * data already saved under the old text unreachable.
 */
package app.localstorage;

public class StorageKeys {

    public static String EQUIPMENT_ID = "equipment_id";
    public static String AUTH_TOKEN = "auth_token";
    /**
     * Keys are plain strings, so two fields with the same text would share one preferences entry;
     * every value here is distinct.
     */
    public static String SESSION = "session";
    public static String PARAMETERS = "parameters";

    public static String USER = "user";

    public static String FLIGHT_TRAVEL_INSURANCE_PREFERENCES = "flight_travel_insurance_pref";
    public static String BUS_TRAVEL_INSURANCE_PREFERENCES = "bus_travel_insurance_pref";
    public static String VIP_SUPPORT_PREFERENCES = "vip_support_pref";
    public static String BUS_UPSELL_POPUP_SHOW_DATE = "bus_upsell_popup_show_date";
    public static String FLIGHT_UPSELL_POPUP_SHOW_DATE = "flight_upsell_popup_show_date";
    public static String BUS_TICKETS = "bus_tickets";
    public static String FLIGHT_TICKETS = "flight_tickets";

    public static String USER_PURCHASED_TICKET_BEFORE = "user_purchased_ticket_before";

    // FLIGHT
    public static String FLIGHT_INSTALLMENT_DATA = "flight_last_installment_data";
    /**
     * LocationStore reads and writes the flight location array under this key, so its load and
     * save always use the same entry.
     */
    public static String LAST_SEARCHED_FLIGHT_LOCATIONS = "last_searched_flight_locations";
    public static String LAST_SEARCHED_FLIGHT_DEPARTURE_DATE = "last_searched_flight_departure_date";

    // BUS
    public static String BUS_INSTALLMENT_DATA = "bus_last_installment_data";
    /**
     * BUS_LOCATIONS and LAST_SEARCHED_BUS_LOCATIONS are separate entries; LocationStore uses only
     * LAST_SEARCHED_BUS_LOCATIONS for bus locations.
     */
    public static String BUS_LOCATIONS = "bus_locations";
    public static String LAST_SEARCHED_BUS_LOCATIONS = "last_searched_bus_locations";
    public static String LAST_SEARCHED_BUS_DEPARTURE_DATE = "last_searched_bus_departure_date";

    // RENT CAR
    public static String CAR_LAST_INSTALLMENT_DATA = "car_last_installment_data";
    public static String LAST_SEARCHED_RENT_CAR_LOCATIONS = "last_searched_rent_car_locations";
    public static String LAST_SEARCHED_RENT_CAR_PICK_UP_DATE = "last_searched_rent_car_pick_up_date";

    // HOTEL
    public static String HOTEL_LAST_INSTALLMENT_DATA = "hotel_last_installment_data";
    /**
     * The field name is singular but the stored text is plural; the string, not the field name, is
     * the key on disk.
     */
    public static String LAST_SEARCHED_HOTEL_LOCATION = "last_searched_hotel_locations";
    public static String LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER = "last_searched_hotel_rooms_and_passengers";
    public static String LAST_SEARCHED_HOTEL_JOIN_DATE = "last_searched_hotel_join_date";
    public static String LAST_SEARCHED_HOTEL_EXIT_DATE = "last_searched_hotel_exit_date";
    public static String LAST_SEARCHED_HOTEL_CHILD_AGE = "last_searched_hotel_child_age";
    public static String LAST_SEARCHED_HOTEL_ITEMS = "last_searched_hotel_items";
    public static String HOTEL_PRODUCT_FAVORITE_LIST = "hotel_product_favorite_list";
    public static String USER_RATING = "user_rating";

    // FERRY
    public static String LAST_SEARCHED_FERRY_LOCATIONS = "last_searched_ferry_locations";
    public static String LAST_SEARCHED_FERRY_DEPARTURE_DATE = "last_searched_ferry_departure_date";


    public static String LAST_SELECTED_FILTER_LIST = "last_selected_filter_list";

    /**
     * LocationStore keeps its general Location array here, apart from the per-mode location keys.
     */
    public static String LOCATIONS = "locations";
    public static String CONTINUE_RESERVATION_HOTEL_ITEMS = "continue_reservation_hotel_items";
    /**
     * LocationStore stores SearchTerm arrays under this key.
     */
    public static String HOTEL_RESERVATIONS = "hotel_reservations";

    public static String FAVORITE_HOTELS_SYNC_USER_TIMESTAMP = "favorite_hotels_sync_user_timestamp";

    public static String TICKET_INFO_FROM_INSTALL_REFERRER = "ticket_info_from_install_referrer";
}
