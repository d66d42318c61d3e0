package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.PaymentResponse;

/**
 * Gson type of the body PaymentStatusResponseHandler decodes: an MPResponse whose result is a PaymentResponse.
 */
public final class PaymentStatusResponseType extends TypeToken<MPResponse<PaymentResponse>> {
}
