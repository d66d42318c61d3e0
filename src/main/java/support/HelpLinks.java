package support;

public class HelpLinks {
    public static String CYTAVEX_URL = "travel-help.example/hc";
    /**
     * Built by concatenation when the class loads, so it holds CYTAVEX_URL's value at that moment;
     * reassigning CYTAVEX_URL later leaves this unchanged.
     */
    public static String CONTACT_URL = "https://yardim." + CYTAVEX_URL;
    public static String CONTACT_URL_WITHOUT_HTTP = "yardim." + CYTAVEX_URL;

    public static int DOCUMENT_ID_TERMS_OF_USAGE = 2;
    public static int DOCUMENT_ID_ABOUT_CYTAVEX = 17;
    public static int DOCUMENT_ID_PRIVACY = 3;
    public static int DOCUMENT_ID_KVKK_ILLUMINATION = 109;
    public static int DOCUMENT_ID_BUS_TERMS_OF_USE = 112;
    public static int DOCUMENT_ID_FLIGHT_TERMS_OF_USE = 113;
    public static int DOCUMENT_ID_SEA_TERMS_OF_USE = 114;

    /**
     * Also fixed when the class loads from CONTACT_URL's initial value, so later changes to
     * CONTACT_URL do not reach it.
     */
    public static String VOUCHER_OPENED_TICKET_DETAIL_URL = CONTACT_URL + "/articles/360019537337";
    public static String VOUCHER_OPENED_TICKET_DETAIL_URL_BILETALL = "https://yardim.partner-help.example/hc/tr/articles/4413501544988";
}
