/*
 * Builds a fixed JSON description of accepted card payments once, when the class initializes, and
 * exposes the resulting payment-method array through a static getter. The static block builds the
 * pieces from the inside out: constant network and auth-method lists become card parameters, a
 * gateway tokenization object sits beside them in one card method, and that method is wrapped in
 * the exported array. Any JSONException during construction becomes an IllegalStateException, so
 * class loading fails rather than leaving the final fields unset.
 */
package app.payment3;

import app.payment.config.PaymentConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentsConfig {

    public static final PaymentsConfig INSTANCE = new PaymentsConfig();

    private static final JSONObject baseRequest;

    private static final JSONArray allowedCardNetworks;

    private static final JSONArray allowedCardAuthMethods;

    private static final JSONObject gatewayTokenizationSpecification;

    private static final JSONObject cardPaymentMethod;

    private static final JSONArray allowedPaymentMethods;

    private static final JSONObject merchantInfo;

    static {
        // Every final static field must be assigned exactly once here, which is why all of them
        // are built inside the one try block.
        try {
            baseRequest = new JSONObject()
                    .put("apiVersion", 2).put("apiVersionMinor", 0);

            // The org.json constructor turns each element of the constant into an array entry and
            // throws JSONException if the constant is not an array or collection.
            allowedCardNetworks = new JSONArray(PaymentConstants.SUPPORTED_NETWORKS);

            allowedCardAuthMethods = new JSONArray(PaymentConstants.SUPPORTED_METHODS);

            // The constant's entries are copied into a new JSONObject that becomes the gateway
            // parameters nested under the tokenization object.
            gatewayTokenizationSpecification = new JSONObject().put("type", "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject(PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS));

            // The card method holds two keys: parameters, which nests the auth-method and network
            // arrays plus billing-address settings, and tokenizationSpecification, which is the
            // gateway object built just above.
            cardPaymentMethod = new JSONObject().put("type", "CARD")
                    .put("parameters", new JSONObject()
                            .put("allowedAuthMethods", allowedCardAuthMethods)
                            .put("allowedCardNetworks", allowedCardNetworks)
                            .put("billingAddressRequired", true).put("billingAddressParameters", new JSONObject()
                                    .put("format", "FULL"))
                    ).put("tokenizationSpecification", gatewayTokenizationSpecification);

            allowedPaymentMethods = new JSONArray().put(cardPaymentMethod);

            merchantInfo = new JSONObject().put("Example Merchant Inc",
                    "Example Merchant Inc");
        } catch (JSONException e) {
            // Wrapping the checked exception lets the failure escape a static initializer, where
            // checked exceptions cannot be thrown.
            throw new IllegalStateException(e);
        }
    }

    private PaymentsConfig() {
    }

    /**
     * Returns the shared static array itself, not a copy, so a change made by one caller is seen
     * by every later caller.
     */
    public static JSONArray getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }
}
