/*
 * Each constant builds its Endpoint once, when the enum is loaded, and getEndpoint hands out that
 * same object every time. Endpoint's path is mutable, so a setPath on a constant's endpoint
 * changes it for every later request of that type.
 */
package core;

/**
 * The requests of the Masterpass SDK, each with its endpoint under MasterPass.baseUrl. Account
 * access sends its values as a query; every other request posts a JSON body.
 */
public enum RequestType {
    ACCOUNT_ACCESS("GET", "api/v2/account/account-access"),
    ADD_CARD("POST", "api/v2/account/add-card"),
    ADD_USER_ID("POST", "api/v2/account/add-user-id"),
    COMPLETE_REGISTRATION("POST", "api/v2/account/complete-registration"),
    LINK_TO_MERCHANT("POST", "api/v2/account/link-to-merchant"),
    UPDATE_USER_ID("POST", "api/v2/account/update-user-id"),
    UPDATE_USER_MSISDN("POST", "api/v2/account/update-user-msisdn"),
    REMOVE_CARD("POST", "api/v2/account/remove-card"),
    RECURRING_ORDER_REGISTER("POST", "api/v2/account/recurring-order-register"),
    RECURRING_ORDER_UPDATE("POST", "api/v2/account/recurring-order-update"),
    RECURRING_ORDER_DELETE("POST", "api/v2/account/recurring-order-delete"),
    PAYMENT("POST", "api/v2/payment/payment"),
    DIRECT_PAYMENT("POST", "api/v2/payment/direct-payment"),
    QR_PAYMENT("POST", "api/v2/payment/qr-payment"),
    REGISTER_AND_PURCHASE("POST", "api/v2/payment/register-and-purchase"),
    MONEY_SEND("POST", "api/v2/payment/money-send"),
    CREDIT_LOAN_URL("POST", "api/v2/loan/credit-loan-url"),
    /**
     * VERIFY starts at TokenHolder.VERIFY_PATH, the same default that TokenHolder.path holds; its
     * endpoint is the one whose path gets replaced.
     */
    VERIFY("POST", TokenHolder.VERIFY_PATH),
    RESEND_OTP("POST", "api/v2/validate/resend-otp");

    /**
     * One shared Endpoint per constant, not a copy per call.
     */
    private final Endpoint endpoint;

    RequestType(String method, String path) {
        this.endpoint = new Endpoint(method, path);
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }
}
