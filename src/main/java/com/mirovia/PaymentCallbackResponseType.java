package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.PaymentResponse;

/**
 * Gson type of the body PaymentCallbackResponseHandler decodes: an MPResponse whose result is a PaymentResponse.
 */
public final class PaymentCallbackResponseType extends TypeToken<MPResponse<PaymentResponse>> {
}
