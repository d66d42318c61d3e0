package config;

/**
 * The Masterpass SDK's shared transaction state: the token of the transaction in progress and the
 * pages of its 3-D Secure and loan steps. The API client fills them from each response (token,
 * url3d, url3dSuccess, url3dFail, urlIFrame...), MPWebView reads the pages and the 3-D success page
 * replaces the token. One process-wide set, like the rest of the SDK's configuration
 * (com.mirovia.turkiye.MasterPass's companion).
 */
public final class CampaignDetailClickListener {
    public static String TOKEN = "";
    public static String URL_3D = "";
    public static String URL_3D_SUCCESS = "";
    public static String URL_3D_FAIL = "";
    public static String LOAN_URL = "";
    public static String LOAN_SUCCESS = "";
    public static String LOAN_FAIL = "";

    private CampaignDetailClickListener() {
    }
}
