/*
 * Shared static values: integer codes marking which screen a flow was started from, login provider
 * names, and two web page addresses.
 */
package app.constants;

public class AppConstants {

    /**
     * The screen-origin codes are all distinct, from 5 to 9, so a receiver can branch on any one
     * of them.
     */
    public static int COME_FROM_HOME_TICKETS = 6;
    public static int COME_FROM_HOME_ACCOUNT = 7;

    public static int COME_FROM_PAYMENT_FLIGHT_RESULT = 8;
    public static int COME_FROM_PAYMENT_BUS_RESULT = 9;

    public static int COME_FROM_HOTEL_CHECKOUT = 5;


    public static String LOGIN_SERVICE_TYPE_FACEBOOK = "Facebook";
    public static String LOGIN_SERVICE_TYPE_GOOGLE = "Google";


    public static String URL_TERMS_OF_USAGE = "https://www.ticket-portal.example/kullanim-sartlari";
    public static String URL_PRIVACY_POLICY = "https://www.ticket-portal.example/gizlilik-sozlesmesi";

}
