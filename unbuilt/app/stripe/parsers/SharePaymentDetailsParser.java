/*
 * Builds SharePaymentDetails from the "payment_method" object of a response. It keeps that
 * object's id and its full JSON text.
 */
package app.stripe.parsers;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.SharePaymentDetails;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ModelParser;
import kotlin.jvm.internal.Intrinsics;
public final class SharePaymentDetailsParser implements ModelParser {
    public static final SharePaymentDetailsParser INSTANCE = new SharePaymentDetailsParser();

    private SharePaymentDetailsParser() {
    }

    @Override
    public final StripeModel parseModel(JSONObject json) throws JSONException {
        // If "payment_method" is missing or is not an object, the method returns null instead of a
        // model.
        JSONObject paymentMethod = json.optJSONObject("payment_method");
        if (paymentMethod == null) {
            return null;
        }
        // getString throws JSONException when "id" is absent. That exception propagates to the
        // caller.
        String id = paymentMethod.getString("id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        String paymentMethodJson = paymentMethod.toString();
        Intrinsics.checkNotNullExpressionValue(paymentMethodJson, "toString(...)");
        return new SharePaymentDetails(id, paymentMethodJson);
    }
}
