/*
 * Collects the string names of remote configuration entries, payment and feature flags, and fixed
 * asset and page addresses used across the app. Only the first nine fields are final compile-time
 * constants. The rest are plain public static fields, so any code can reassign them at run time,
 * and every later reader sees the new value. Several address fields are built from
 * LocaleUtils.getBaseUrl() when the class is initialized, so they keep the base URL it returned at
 * first load. Many templates contain braced tokens or a %s that must be filled in before use.
 */
package app.settings;

import app.currency2.LocaleUtils;

public class RemoteConfigKeys {
    /**
     * Final String and int constants like these are copied into every class that reads them at
     * compile time, so changing one also means recompiling those classes.
     */
    public static final String BILETALL = "biletall";
    public static final int BILETALL_CONSUMER = 3732;
    public static final String BILETALL_ORDER_EXTERNAL_BUS = "BAEXT";
    public static final String BILETALL_ORDER_EXTERNAL_FLIGHT = "BiletAllExternal";
    public static final String BILETALL_URL = "partnertickets.example";
    /**
     * Holds the same text as CAMPAIGN further down, so the two names give equal strings.
     */
    public static final String HOTEL_CAMPAIGN = "Campaign";
    public static final String CYTAVEX = "cytavex";
    public static final String CYTAVEX_URL = "travelapp.example";
    public static final String CYTAVEX_WEBSITE_URL = "https://www.travelapp.example/";
    /**
     * From here on no field is final, so none is inlined into callers. Assigning any of them
     * changes the value for the whole process.
     */
    public static String ANNOUNCEMENT_TEXT = "Text";
    public static String ANNOUNCEMENT_URL = "Url";
    public static String ANNOUNCEMENT_URL_TEXT = "UrlText";
    public static String LAST_LOCALIZATION_TIME = "LastLocalizationTime";
    public static String SHOW_ANNNOUNCEMENT = "ShowAnnouncement";
    public static String ANNOUNCEMENT_BUS = "AnnouncementBus";
    public static String ANNOUNCEMENT_SEA = "AnnouncementSea";
    public static String ANNOUNCEMENT_FLIGT = "AnnouncementFlight";
    public static String ANNOUNCEMENT_RENT_CAR = "AnnouncementRentCar";
    public static String ANNOUNCEMENT_HOTEL = "";
    public static String USE_NEW_API = "UseNewApi";
    public static String USE_SHARED_SESSION = "UseSharedSession";
    public static String CONSUMER_ID = "ConsumerId";
    public static String TENANT = "Tenant";
    public static String IS_CAMPAIGN_AVAILABLE = "IsCampaignsAvailable";
    public static String IS_MASTERPASS_AVAILABLE = "IsMasterpassAvailable";
    public static String APP_VERSION = "AppVersion";
    public static String SUGGEST_UPDATE = "SuggestUpdate";
    public static String FORCE_UPDATE = "ForceUpdate";
    /**
     * Static initializers run once, in textual order, when the class loads. If
     * LocaleUtils.getBaseUrl() later returns something else, this field and the ones derived from
     * it below do not change unless they are reassigned.
     */
    public static String PAYMENT_SHARE_URL = LocaleUtils.getBaseUrl();
    /**
     * The {orderCode} token stays literal. For a base B the stored value is B followed by
     * flightprint/{orderCode}, and the token must be replaced with a real code before the address
     * is used.
     */
    public static String FLIGHT_PAYMENT_SHARE_URL = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}";
    public static String HOTEL_PAYMENT_SHARE_URL = LocaleUtils.getBaseUrl() + "otel/odemetamamlandi/{orderCode}";
    public static String HOTEL_PAYMENT = "HotelPayment";
    public static String HOTEL_EMPTY_ROOM_DEFAULT = "HotelRoomDefaultEmptyImage";
    /**
     * Ends in a slash and has no token, so whatever identifies the page must be appended, not
     * substituted.
     */
    public static String HOTEL_DETAIL_SHARE_URL = LocaleUtils.getBaseUrl() + "otel-detay/";
    public static String CAMPAIGN_DETAIL_SHARE_URL = LocaleUtils.getBaseUrl() + "campaigns/";
    /**
     * Differs from CAMPAIGN_DETAIL_SHARE_URL only in its path segment. Both share the base URL
     * captured at class load.
     */
    public static String CAMPAIGN_DETAIL_SHARE_URL_TR = LocaleUtils.getBaseUrl() + "kampanyalar/";
    public static String BUS_SUMMARY_REPEAT = "BusSummaryRepeat";
    public static String BUS_SUMMARY_START = "BusSummaryStart";
    public static String FLIGHT_SUMMARY_REPEAT = "FlightSummaryRepeat";
    public static String FLIGHT_SUMMARY_START = "FlightSummaryStart";
    public static String PAYMENT_ERROR_MESSAGES = "PaymentErrorMessage";
    public static String PAYMENT_ERROR_MESSAGE_FILTER = "ErrorMessageFilter";
    public static String PAYMENT_ERROR_MESSAGE_SHOW = "ErrorMessageShow";
    public static String PAYMENT_ERROR_MESSAGE_TEXT = "ErrorMessageText";
    public static String FLIGHT_PAYMENT_FAIL_URL_FOR_MASTERPASS = "travelapp.example/ucak-bileti/odeme";
    public static String HOTEL_PAYMENT_FAIL_URL_FOR_MASTERPASS = "https://www.travelapp.example/otel/odeme";
    /**
     * Unlike the two fields above, which hold addresses, these hold key names.
     */
    public static String PAYMENT_FAIL_URL = "FailUrl";
    public static String PAYMENT_SUCCESS_URL = "SuccessUrl";
    public static String PAYMENT_CALLBACK_URL = "CallbackUrl";
    public static String PAYMENT_REDIRECT_URL_PATTERN = "PaymentRedirectUrlPattern";
    public static String FLIGHT_PAYMENT = "ObdeVik";
    public static String PAYMENT_CONFIRMATION_TEXT = "ConfirmationText";
    public static String RENT_CAR_PAYMENT = "RentACarPayment";
    /**
     * Has the same value as ZOPIM_PAYMENT below. The two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String PAYMENT = "Payment";
    public static String BANK = "Bank";
    public static String BUS_TICKET = "BusTicket";
    public static String ENABLED_VERTICALS = "EnabledVerticals";
    public static String AVAILABLE_JOURNEY_TYPES = "AvailableJourneyTypes";
    public static String CBOTINIT = "CbotInit";
    /**
     * The first two of these hold a single token each, while FLIGHT_THY_TITLE holds three
     * comma-separated tokens, the last of them DEFAULT.
     */
    public static String FLIGHT_PEGASUS_TITLE = "PC";
    public static String FLIGHT_SUN_EXPRESS_TITLE = "XQ";
    public static String FLIGHT_THY_TITLE = "TK,AN,DEFAULT";
    public static String ZOPIM = "NewZopim";
    public static String ZOPIM_ACCOUNT_KEY = "AccountKey";
    public static String ZOPIM_HOME = "Home";
    public static String ZOPIM_TICKET = "Ticket";
    public static String ZOPIM_PAYMENT = "Payment";
    public static String ZOPIM_HELP = "Help";
    public static String ZOPIM_MEMBERSHIP = "Membership";
    /**
     * The _INT suffix does not change the field type. Each of these, including
     * ZOPIM_BUTTON_HOTEL_DETAIL_INT, is a String key.
     */
    public static String ZOPIM_BUTTON_DELAY_INT = "PaymentPageDelayInSeconds";
    public static String ZOPIM_BUTTON_BUS_DELAY_INT = "PaymentPageDelayInSecondsBus";
    public static String ZOPIM_BUTTON_FLIGT_DELAY_INT = "PaymentPageDelayInSecondsFlight";
    public static String ZOPIM_BUTTON_HOTEL_DELAY_INT = "PaymentPageDelayInSecondsHotel";
    public static String ZOPIM_BUTTON_HOTEL_DETAIL_INT = "HotelDetail";
    public static String ZOPIM_BUTTON_HOTEL_SEARCH_LIST_INT = "HotelSearchList";
    public static String ZOPIM_BUS_JOURNEY_LIST = "RalriBex";
    public static String ZOPIM_FLIGHT_JOURNEY_LIST = "FlightJourneyList";
    public static String ZOPIM_CHANCE_TO_SHOW_ZOPIM_ON_JOURNEY_DETAILS = "ChanceToShowZopimOnJourneyDetails";
    public static String CANCELLATION_EXCEPTION_FOR_METRO = "CancellationExceptionForMetro";
    public static String FEATURE = "Feature";
    public static String FEATURE_ACTIVE = "FeatureActive";
    public static String FEATURE_PASSIVE = "FeaturePassive";
    public static String GOVERNMENT_POLICY = "GovernementPolicy";
    public static String GOVERNMENT_HES_CODE_REQUIRED = "IsHesCodeRequired";
    public static String GOVERNMENT_HES_CODE_FLIGHT_URL = "HesCodeFlightURL";
    public static String GOVERMENT_HES_CODE_INFORMATION = "HesCodeInformation";
    public static String GOVERMENT_HES_CODE_BUS_URL = "HesCodeBusURL";
    public static String VOUCHER = "Voucher";
    public static String DISPLAY_VOUCHER_BUS = "DisplayVoucherBus";
    public static String DISPLAY_VOUCHER_FLIGHT = "DisplayVoucherFlight";
    public static String DISPLAY_VOUCHER_HOTEL = "DisplayVoucherHotel";
    public static String BUS_JOURNEYS = "BusJourneys";
    public static String FLIGHT_JOURNEYS = "FlightJourneys";
    public static String CAR_RENTAL_URL = "RentaCarUrl";
    public static String CAMPAIGN_LOGO = "CampaignLogo";
    public static String FORCE_OPEN_OFFSET = "ForceOpenOffset";
    public static String TERMINAL_ACTION = "TerminalAction";
    public static String TERMINAL_LOGO = "TerminalLogo";
    public static String TERMINAL_LOGO_H = "TerminalLogoH";
    public static String BUS_POST_TRIP_ETICKET_HOUR = "PostTripETicketSwitchHour";
    public static String PARTNER_SMALL = "PartnerSmall";
    public static String PARTNER_MEDIUM = "PartnerMedium";
    public static String PARTNER_LARGE = "PartnerLarge";
    public static String LOCATION_MEDIUM = "LocationMedium";
    public static String LOCATION_LARGE = "LocationLarge";
    public static String ORDER_CAMPAIGN_SMALL = "OrderCampaignSmall";
    /**
     * Unlike most values here, these two start with a lower-case letter. Java strings compare
     * case-sensitively, so a copy with different casing would not be equal.
     */
    public static String HOTEL_LISTING_ALGORITHM = "hotelListingAlgorithm";
    public static String HOTEL_SPECIAL_OFFER_COUPON = "HotelSpecialOfferCoupon";
    public static String HOTEL_COUPON_RESTRICTION = "couponRestrictedHotels";
    /**
     * The {bannerGroupId}, {bannerId} and {bannerInfoId} tokens in these templates stay literal
     * and must be replaced before an image is requested. BANNER_ICON_URL and BANNER_ID_URL take
     * the same {bannerId} token but point to different files.
     */
    public static String BANNER_GROUP_ICON_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/banner/group/{bannerGroupId}.svg";
    public static String BANNER_ICON_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/banner/{bannerId}-sm.png";
    public static String BANNER_INFO_ICON_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/banner/info/{bannerInfoId}-m.png";
    public static String BANNER_ID_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/banner/info/icon/{bannerId}.png";
    public static String TICKET_INQUIRY_URL = "https://www.travelapp.example/otobus-bileti-sorgulama-ve-iptali";
    public static String FLIGHT_TICKET_INQUIRY_URL = "https://www.travelapp.example/ucak-bileti-sorgulama";
    public static String FLIGHT_BRANDED_FARE = "FlightFareColors";
    public static String FLIGHT_ASSURANCE_CANCELLATION_INFO_URL = "https://yardim.travelapp.example/hc/tr/articles/13305860742684-U\u00e7ak-\u0130ptal-G\u00fcvencesi";
    public static String ASSURANCE_CANCELLATION_INFO_URL = "https://yardim.travelapp.example/hc/tr/articles/6344054058908";
    public static String ACTIVE_CURRENCY_ANDROID = "ActiveAndroidCytavex";
    /**
     * HOTEL_PLACEHOLDER_URL below holds the identical address. Because both are independent
     * mutable fields, changing one does not change the other.
     */
    public static String HOTEL_LIST_PLACEHOLDER_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/hotel/placeholder/placeholder-list-d.jpg";
    public static String HOTEL_GALLERY_COVER_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/hotel/placeholder/placeholder-cover-m.jpg";
    public static String HOTEL_PLACEHOLDER_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/hotel/placeholder/placeholder-list-d.jpg";
    public static String ROOM_PLACEHOLDER_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/hotel/placeholder/placeholder-room-d.jpg";
    public static String SINGLE_TRANSACTION = "SingleTransaction";
    /**
     * Each card program gets one fixed image address with no placeholder, so these are used as
     * they stand.
     */
    public static String ISBANK_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/isbankmaximum.png";
    public static String AKBANK_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/akbankaxess.png";
    public static String FINANS_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/finansbankcardfinans.png";
    public static String GARANTI_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/garantibonus.png";
    public static String HALKBANK_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/halkbankparaf.png";
    public static String VAKIFBANK_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/vakifbankworld.png";
    public static String ZIRAAT_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/ziraatziraat.png";
    public static String YAPIKREDI_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/yapikrediworld.png";
    public static String DENIZ_INSTALLMENT_LOGO = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/card/denizbonus.png";
    public static String RENT_CAR_IMAGES_BASE_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/RentACar/";
    public static String LEGAL_CHECKBOX_APPROVAL = "CheckboxApprovalsApp";
    public static String ENABLE_FULL_JOURNEY_DISPLAY = "EnableFullJourneyDisplay";
    public static String EXTERNAL_FEED = "ExternalFeed";
    public static String LANGUAGE_FLAG = "LanguageIcon";
    /**
     * Uses a %s placeholder instead of a braced token, so it fits String.format with one argument.
     * For an argument x, the path ends in x-md.png.
     */
    public static String LAST_SEARCH_HOTEL_ITEM_IMG_URL = "https://s3.eu-central-1.amazonaws.com/static.travelapp.example/images/location/%s-md.png";
    public static String HOTEL_DEFAULT_EMPTY_IMAGE = "HotelDefaultEmptyImage";
    public static String HOTEL_GUESTS_FORM = "HotelGuestsForm";
    /**
     * Like the two hotel keys above, these values are lower case, unlike the PascalCase keys
     * around them.
     */
    public static String HOTEL_GUEST_INPUT_AGE_PARAMETER = "age";
    public static String HOTEL_GUESTS_INPUT_ENABLED = "enabled";
    public static String HOTEL_SEARCH_CURRENT_LOCATION_OPTION = "HotelSearchCurrentLocationOption";
    /**
     * Holds the same text as HOTEL_CAMPAIGN near the top, which is final while this field is not.
     */
    public static String CAMPAIGN = "Campaign";
    public static String CURRENT_CAMPAIGN_TYPE = "CurrentCampaignType";
    /**
     * Versions are stored as strings, so they must be compared with equals against "2" and "1",
     * not numerically.
     */
    public static String NEW_CAMPAIGN_VERSION = "2";
    public static String OLD_CAMPAIGN_VERSION = "1";
    /**
     * The stored text differs from the field name: PENDING holds ActionPending and SUCCESS holds
     * Successful.
     */
    public static String PENDING = "ActionPending";
    public static String SUCCESS = "Successful";
    /**
     * Vertical identifiers are all lower case, unlike the key names around them.
     */
    public static String BUS = "bus";
    public static String FLIGHT = "flight";
    public static String HOTEL = "hotel";
    public static String RENT_CAR = "rentcar";
    public static String SEA = "sea";
    public static String VERTICALS = "Verticals";
    public static String VERTICAL_WITH_NEW_ICON = "VerticalsWithNewIcon";
    /**
     * The only int among the mutable fields; it holds a number, not a key name.
     */
    public static int BUS_SUMMARY_REPEAT_INDEX = 10;
    public static String IMAGES = "Images";
}
