/*
 * Constants for the hotel screens: payment-type and comment-provider strings, numeric ids,
 * analytics category and event names, campaign keys, rating format patterns and data keys.
 */
package app.hotel.filter2;

public class HotelConstants {
    public static String CARD_PAYMENT_TYPE = "Card";
    public static String PAY_HOTEL_PAYMENT_TYPE = "PayLater";
    public static String HOTEL_COMMENT_PROVIDER_GOOGLE = "google";
    public static String HOTEL_COMMENT_PROVIDER_OTELZ = "otelz";
    public static int BUSINESS_HOTEL_ID = 1;
    public static int HOLIDAY_HOTELS_ID = 2;
    public static int HOTEL_PRE_INFORMATION_TYPE = 141;
    public static int HOTEL_TERMS_OF_USE = 138;
    public static int HOTEL_TERMS_OF_USE_PDF = 155;
    public static int HOTEL_TERMS_OF_USE_PAY_LATER = 172;
    public static int HOTEL_DISTANCE_SALES_CONTRACT = 139;
    public static int HOTEL_CHECKOUT_DISTANCE_SALES_CONTRACT_PDF = 154;
    public static int HOTEL_SERVICE_AGREEMENT = 144;
    /**
     * Numerically equal to HOLIDAY_HOTELS_ID, so code comparing a raw 2 cannot tell which is
     * meant; compare against the named constant.
     */
    public static int HOTEL_PROVIDER_OTELZ = 2;
    public static String ANALYTICS_CATEGORY_HOTEL_LIST = "Hotel Listing";
    public static String ANALYTICS_CATEGORY_LISTING_MAP_VIEW = "Hotel Listing MapView";
    public static String ROOM_CLICK = "roomClicked";
    public static String CALENDAR_CLICK = "openCalendar";
    public static String HOTEL_CAMPAIGN_DETAILS = "Details";
    public static String HOTEL_CAMPAIGN_RULES = "Rules";
    public static String HOTEL_CAMPAIGN_BUTTON_FIRST = "CampaignButtonFirst";
    public static String HOTEL_CAMPAIGN_BUTTON_MIDDLE = "CampaignButtonMiddle";
    public static String HOTEL_CAMPAIGN_BUTTON_LAST = "CampaignButtonLast";
    public static String HOTEL_CAMPAING_COUPON_CODE = "CouponCode";
    /**
     * Format pattern with one decimal place, e.g. String.format with 8.66 yields "8.7" in a locale
     * that uses a dot.
     */
    public static String HOTEL_RATING_FORMATTER = "%.1f";
    public static String HOTEL_RATING_FORMATTER_d = "%.1d";
    public static int HOTEL_ROOM_SIZE_ZERO_VALUE = 0;
    public static String HOTEL_COMMENT_DATA = "hotelCommentData";
    public static String HOTEL_ROOM_FEATURES_BOTTOM_DATA = "hotelRoomInfoData";
    /**
     * Only this field is final; the rest are plain public statics that any code may reassign.
     */
    public static final String HOTEL_PAGE_DETAIL = "detail";

}
