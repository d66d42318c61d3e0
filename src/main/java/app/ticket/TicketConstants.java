/*
 * Shared codes of the ticket screens: numeric action ids, the ticket state texts, branded fare
 * baggage units and the rule pages the PNR search links to. The fields are static but not final,
 * so they are read at run time and never inlined as constants.
 */
package app.ticket;

public class TicketConstants {
    public static int ACTION_SHARE_TICKET = 1;
    public static int ACTION_DOWNLOAD_TICKET = 2;
    public static int ACTION_CHANGE_TICKET = 3;
    public static int ACTION_CANCEL_TICKET = 4;
    public static int ACTION_SAVE_PASSENGER = 5;
    public static int ACTION_JOURNEY_DETAIL = 6;
    public static int ACTION_PNR_CLICK = 7;
    public static int ACTION_HOTEL_DETAIL = 8;
    public static int ACTION_OPEN_TICKET = 9;
    public static int ACTION_DOWNLOAD_TICKET_FROM_SPINNER = 10;
    public static int ACTION_RESERVATION_INFO = 11;
    public static int ACTION_PROMOTION_BUTTON = 12;
    /**
     * With no initializer this holds the default 0 until some code assigns it;
     * ACTION_ASK_FOR_TICKET below is the same.
     */
    public static int ACTION_BUS_LOCATION_FOR_PASSENGER;
    public static int ACTION_CANCEL_MODAL_VIEWED = 40;
    public static int ACTION_OPEN_TICKET_MODAL_VIEWED = 45;
    public static int ACTION_CHANGE_MODAL_VIEWED = 44;
    public static int ACTION_ASK_FOR_TICKET;
    public static String BUS_LOCATION_DATA_SEND = "BusLocationDataSend";
    /**
     * A separate numbering from the ACTION_ codes: OPEN_TICKET has the value 1, as
     * ACTION_SHARE_TICKET does, so the two groups cannot be told apart by value alone.
     */
    public static int OPEN_TICKET = 1;
    public static int E_TICKET_DOWNLOAD = 3;
    public static String TICKET_STATE_CANCELLED = "Cancelled";
    public static String TICKET_STATE_REFUNDED = "PurchaseRefunded";
    public static String TICKET_STATED_OPENED_COUPON = "OpenCouponCreated";
    public static String TICKET_STATED_COUPON_REFUNDED = "PurchaseCouponRefunded";
    public static String TICKET_STATE_TRAVELLED = "PurchaseTravelled";
    public static String TICKET_STATE_REFUND_FAILED = "PurchaseRefundFailed";
    public static String TICKET_STATE_REFUND_PENDING = "PurchaseRefundPending";
    /**
     * BaggageConstants copies the piece and weight units into its own final fields when it loads,
     * so a later change here does not reach those copies.
     */
    public static int BRANDED_FARE_BAGGAGE_UNIT_NONE = 0;
    public static int BRANDED_FARE_BAGGAGE_UNIT_PIECE = 1;
    public static int BRANDED_FARE_BAGGAGE_UNIT_WEIGHT = 2;
    public static String PNR_SEARCH_OPEN_TICKET_RULES_URL = "https://yardim.tickets.example/hc/tr/articles/360019537337";
    public static String PNR_SEARCH_CANCELLATION_RULES_URL = "https://www.tickets.example/bilet-iptal-kurallari";
    public static int WHERE_IS_MY_PASSENGER = 2;
}
