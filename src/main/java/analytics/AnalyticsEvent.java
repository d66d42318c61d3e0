/*
 * Enumerates the analytics event names used for flights, hotels, car rental, banners, check-in and
 * splash failures, each constant holding its wire string. isKnownEvent checks whether an arbitrary
 * string matches one of those names.
 */
package analytics;

public enum AnalyticsEvent {
    VIEW_JOURNEYS("viewJourneys"),
    CLICK_JOURNEYS("clickJourney"),
    ADD_TO_CART("addToCart"),
    CHECKOUT_1("checkout-1"),
    CHECKOUT_2("checkout-2"),
    PURCHASE("purchase"),
    PURCHASE_FAILED("purchase_failed"),
    FLIGHT_PURCHASE("flightPurchase"),
    LIST_DOMESTIC_ONE_WAY_FLIGHT("listDomesticOneWayFlights"),
    LIST_DOMESTIC_TWO_WAY_FLIGHT("listDomesticTwoWayFlights"),
    LIST_INTERNATIONAL_FLIGHT("listinternationalflights"),
    SELECT_DOMESTIC_ONE_WAY_FLIGHT("selectDomesticOneWayFlight"),
    SELECT_DOMESTIC_OUTBOUND_FLIGHT("selectDomesticOutboundFlight"),
    SELECT_DOMESTIC_RETURN_FLIGHT("selectDomesticReturnFlight"),
    SELECT_INTERNATIONAL_FLIGHT("selectinternationalflight"),
    FLIGHT_CHECKOUT_1("flightcheckout-1"),
    FLIGHT_CHECKOUT_2("flightcheckout-2"),
    FLIGHT_PURCHASE_FAILED("flight_purchase_failed"),
    FLIGHT_GA4("flightga4"),
    HOTEL_PAGE_TYPE_HOME("hotels_homepage"),
    HOTEL_APPLY_SORTING("hotels_applysorting"),
    HOTEL_SORTING("sorthotel_2"),
    HOTEL_FILTER("filterhotel_2"),
    HOTEL_APPLY_FILTER("hotels_applyfilter"),
    HOTEL_SEARCH_RESULTS("hotels_searchresults"),
    HOTEL_SELECTHOTEL("hotels_selecthotels"),
    HOTEL_SELECTROOM("hotels_selectroom"),
    HOTEL_PURCHASE("hotels_purchase"),
    HOTEL_PAGE_TYPE_SEARCH("searchresults"),
    HOTEL_PAGE_TYPE_SELECT_ROOM("selectroom"),
    HOTEL_PAGE_TYPE_SELECT_HOTEL("selecthotel"),
    HOTEL_PAGE_TYPE_BEGIN_PURCHASE("beginpurchase"),
    HOTEL_PAGE_TYPE_PAYMENT_COMPLETED("paymentcompleted"),
    LISTING_BANNER_CLICKED("listing_banner_clicked"),
    LISTING_BANNER_SHOWN("listing_banner_shown"),
    CAR_RENTAL_HOME_PAGE("carrental_homepage"),
    CAR_RENTAL_SEARCH_RESULT("carrental_searchresults"),
    CAR_RENTAL_FILTER("carrental_applyfilter"),
    CAR_RENTAL_RANGE_FILTER("carrental_applyrangefilter"),
    CAR_RENTAL_SORTING("carrental_applysorting"),
    CAR_RENTAL_SELECT_CAR("carrental_selectcar"),
    CAR_RENTAL_CHECKOUT("carrental_checkout"),
    CAR_RENTAL_SUCCESS("carrental_purchase"),
    FLIGHT_CHECKIN("flight_checkin"),
    SPLASH_SCREEN_FAIL("splash_server_fail");

    /**
     * The exact string sent as the event name; casing varies between constants, so it must be kept
     * verbatim.
     */
    private final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Linear scan over values() using case-sensitive equals, e.g. "listinternationalflights" is
     * known but "listInternationalFlights" is not. A null argument returns false, because
     * equals(null) is false for every constant.
     */
    public static boolean isKnownEvent(String eventName) {
        for (AnalyticsEvent event : values()) {
            if (event.getEventName().equals(eventName)) {
                return true;
            }
        }
        return false;
    }

    public final String getEventName() {
        return this.eventName;
    }

    /** The event name, under the name the hotel list screen reads it (value). */
    public final String getValue() {
        // Returns the same field as getEventName, so both accessors always agree.
        return this.eventName;
    }
}
