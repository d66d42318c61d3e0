/*
 * Shared constants that screens use to pass values to each other: string keys under which values
 * are stored and read back, integer request and result codes for journey lists and ticket sharing,
 * labels for the category of a bundle item, and a few fixed web addresses for ferry tickets and
 * car rental reservations. Sender and receiver must use the same constant, because the stored key
 * is the string value and not the constant's name. Changing a value makes a reader look under a
 * key that no writer uses, so the reader finds nothing.
 */
package app.common.model;

public class IntentKeys {

    /**
     * Labels for the category of a bundle item, written as capitalised words rather than the
     * camel-case keys used below.
     */
    public static final String BUNDLE_ITEM_CATEGORY_HOTEL = "Hotel";
    public static final String BUNDLE_ITEM_CATEGORY_FLIGHT = "Flight";
    public static final String BUNDLE_ITEM_CATEGORY_BUS = "Bus";
    public static final String BUNDLE_ITEM_CATEGORY_FERRY = "Ferry";
    public static final String BUNDLE_ITEM_CATEGORY_RENT_CAR = "Card";

    public static final String PAID_TICKETS_PRICE = "paidTicketsPrice";
    //Find Bus
    public static String BUS_LOCATIONS = "busLocations";
    public static String BUS_ORIGIN_LOCATION = "busOriginLocation";
    public static String BUS_DESTINATION_LOCATION = "busDestinationLocation";
    public static String BUS_DEPARTURE_DATE = "busDepartureDate";

    //Find Flight
    public static String FLIGHT_ORIGIN_LOCATION = "flightOriginLocation";
    public static String FLIGHT_DESTINATION_LOCATION = "flightDestinationLocation";
    public static String FLIGHT_DEPARTURE_DATE = "flightDepartureDate";
    public static String IS_ONLY_DIRECT_FLIGHT_ENABLE = "isOnlyDirectFlightEnable";
    public static String IS_RETURN_JOURNEY_AVAILABLE = "isReturnJourneyAvailable";
    /**
     * Here, and for SELECTED_FIND_JOURNEY_INDEX below, the stored value does not match the
     * constant's name; readers find the entry by the value, so the value must stay as written.
     */
    public static String IS_JOURNEY_HAS_TWO_INTERNATIONAL_FLIGHT = "isJourneyHasTwoFlight";
    public static String SELECTED_FIND_JOURNEY_INDEX = "selectedValraFenIndex";

    //Find Ferry
    public static String FERRY_URL_CONSTANT = "ferryUrl";
    public static String FERRY_TICKETS_URL = "https://www.ticketshop.example/uye/biletler?tab=sea";
    /**
     * Unlike the full addresses around them, this constant and the next are bare path segments,
     * the second worded in English.
     */
    public static String FERRY_PNR_URL_WITHOUT_MEMBER = "feribot-bileti-sorgulama";
    public static String FERRY_PNR_URL_WITHOUT_MEMBER_EN = "ferry-ticket-inquiry";
    /**
     * The return path is percent-encoded inside the query string and must stay encoded if this
     * address is edited.
     */
    public static String FERRY_PNR_URL = "https://www.ticketshop.example/uye/giris?ReturnUrl=%2fuye%2fbiletler";


    //Common
    public static String COMING_FROM = "comingFrom";
    public static String JOURNEY_ID = "journeyId";
    public static String TOTAL_PRICE = "totalPrice";
    public static String CLICKED_POSITION = "clickedPosition";
    public static String FROM_INTENT = "fromIntent";
    public static String IS_JOURNEY_DOMESTIC = "isJourneyDomestic";
    public static String IS_TRAVEL_INSURANCE_INCLUDED = "isTravelInsuranceIncluded";
    public static String IS_TRAVEL_MUTTAS_INCLUDED = "isTravelMuttasIncluded";
    public static String MUTTAS_TOTAL_PRICE = "muttasTotalPrice";
    public static String MUTTAS_TOTAL_UPSELL_COUNT = "muttasTotalUpsellCount";

    //Journey List
    public static int BUS_JOURNEY_LIST_REQ_CODE = 9;
    public static int BUS_JOURNEY_LIST_RES_CODE = 8;
    public static int FLIGHT_JOURNEY_LIST_REQ_CODE = 7;
    public static int FLIGHT_JOURNEY_LIST_RES_CODE = 6;
    public static int FERRY_JOURNEY_LIST_REQ_CODE = 11;
    public static int FERRY_JOURNEY_LIST_RES_CODE = 10;

    public static String BUS_BRANDED_FARES = "busBrandedFares";
    public static String FAVORITE_HOTELS_CODE = "favoriteHotelsCode";

    //AllocatedFlightJourneyField
    public static String ALLOCATED_FLIGHT_JOURNEY_REQ_DATA = "allocatedFlightJourneyReqData";

    //ToolbarTitle
    public static String TOOLBAR_TITLE = "toolbarTitle";

    //Offers
    public static String OFFERS = "offers";
    public static String ALLOCATE_FLIGHT = "allocateFlight";

    /**
     * These values repeat their constant names in upper case, unlike the camel-case keys
     * elsewhere; both styles occur in this class, so a key's spelling cannot be inferred from its
     * constant.
     */
    public static String IMAGE_TYPE = "IMAGE_TYPE";
    public static String IMAGE_ID = "IMAGE_ID";

    public static final String RENT_CAR_RESERVATION_URL = "https://arac-kiralama.ticketshop.example/reservasyon-sorgula";
    /**
     * Like FERRY_URL_CONSTANT, this is a key rather than an address.
     */
    public static String RENT_CAR_URL_CONSTANT = "rentCarUrl";

    public static String VALSANIX_WEB_VIEW_URL = "VALSANIX_WEB_VIEW_URL";

    public static String BILLING_INFORMATION = "billingInformation";
    public static String FLIGHT_PURCHASE_RESPONSE = "flightPurchaseResponse";
    public static String IS_GOV_ID = "isGovId";

    /**
     * Request codes given to androidx activity or fragment result calls must fit in the lower 16
     * bits; 1000 does.
     */
    public static int SHARE_TICKET_REQUEST_CODE = 1000;

    public static String WEB_VIEW_URL = "webViewUrl";

    public static String PASSENGER_TYPE = "passengerType";

    public static String WEB_VIEW_SOURCE = "webViewSource";
    public static String ORDER_TYPE = "orderType";
    public static String ORDER_CODE = "orderCode";
    public static String PASSENGER_EMAIL = "passengerEmail";

    public static String USER_NOTICE_PREF = "userNoticePref";

    public static String CANCELLATION_REASONS = "CANCELLATION_REASONS";

    public static String WEB_VIEW_TITLE = "webViewTitle";
    public static String IS_SUCCESS_EXTRA_KEY = "IS_SUCCESS_EXTRA_KEY";

    public static String MOBILE_VALSANIX_IS_SUCCESS = "MobileValsanixSuccess";

    public static String DISABLE_SALES_WITHOUT_GOV_ID = "disableSalesWithoutGovId";

    public static String INVOICE_DATA_EXTRA_KEY = "INVOICE_DATA_EXTRA_KEY";


    public static String COUPON_CODE_INFORMATION = "COUPON_CODE_INFORMATION";
    public static String PURCHASED_BUS_TICKETS = "purchasedBusTickets";

    public static String OPEN_SEARCH = "OPEN_SEARCH";
    public static String OPEN_SEARCH_INDEX = "OPEN_SEARCH_INDEX";
    public static String OPEN_RENT_CAR = "OPEN_RENT_CAR";

    public static String TICKET_INFO_FROM_INSTALL_REFERRER = "ticketInfoFromInstallReferrer";


    public static String SHOULD_REFRESH_TICKETS = "SHOULD_REFRESH_TICKETS";

    /**
     * Another key whose value does not follow the constant's name; keep it as written.
     */
    public static String IS_COMING_FROM_BUS_JOURNEY_LIST = "isComingFromRalriBex";
    public static String PASSENGER = "passenger";

    //User
    public static String USER = "user";

    //Passenger
    public static String PASSENGER_LIST = "passengerList";

    public static String RESERVATION_DATA = "RESERVATION_DATA";
    /** The hotel reservation number handed to the payment result screen. */
    public static final String RESERVATION_NO = "RESERVATION_NO";
    /** The begin-transaction code of a hotel checkout, handed to the payment result screen. */
    public static final String BEGIN_TRANSACTION_CODE = "BEGIN_TRANSACTION_CODE";
    public static String RENT_CAR_SEARCH_INFO_KEY = "RENT_CAR_SEARCH_INFO_KEY";


    public static String PAYMENT_OPTIONS = "paymentOptions";

    public static String URL_LIST = "urlList";


    //IncludedUpsell
    public static String UPSELL_OFFER_DATA = "upsellOfferData";


    public static String PARTNER_HIDDEN_ELEMENTS = "partnerHiddenElements";


    public static String RENTAL_AGREEMENTS = "RENTAL_AGREEMENTS";

}
