package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse;

/**
 * Gson type of the body InitRegisterAndPurchaseCallback decodes: an MPResponse whose result is a RegisterAndPurchaseResponse.
 */
public final class RegisterAndPurchaseResponseType extends TypeToken<MPResponse<RegisterAndPurchaseResponse>> {
}
