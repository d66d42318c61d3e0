package app.payment.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values of the Google Pay request (PaymentsConfig). The payment gateway and the merchant's id at
 * that gateway are settings, read like BuildConfig's from JVM system properties:
 * {@code cytavex.googlePay.gateway} and {@code cytavex.googlePay.gatewayMerchantId}.
 */
public final class PaymentConstants {
    /** Card networks the app accepts through Google Pay. */
    public static final List<String> SUPPORTED_NETWORKS = Collections.unmodifiableList(Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"));

    /** Card authentication methods: a plain card number, or a device token with 3-D Secure cryptogram. */
    public static final List<String> SUPPORTED_METHODS = Collections.unmodifiableList(Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS"));

    /** Tokenization parameters of the PAYMENT_GATEWAY specification. */
    public static final Map<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS;

    static {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("gateway", System.getProperty("cytavex.googlePay.gateway", ""));
        parameters.put("gatewayMerchantId", System.getProperty("cytavex.googlePay.gatewayMerchantId", ""));
        PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = Collections.unmodifiableMap(parameters);
    }

    /** The bus payment's completed page (English path), derived like "hotel/paymentcompleted/" and "flight-ticket/paymentcompleted/" of the 3-D Secure clients. */
    public static final String ENGLISH_PAYMENT_SUCCESS_URL = "bus-ticket/paymentcompleted/";

    /** The bus payment page a failed 3-D Secure returns to (English path), derived like RemoteConfigKeys.*_PAYMENT_FAIL_URL_FOR_MASTERPASS (the payment page). */
    public static final String ENGLISH_PAYMENT_FAIL_URL = "bus-ticket/payment";

    private PaymentConstants() {
    }
}
