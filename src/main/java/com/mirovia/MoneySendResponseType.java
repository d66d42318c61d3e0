package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.moneysend.MoneySendResponse;

/**
 * Gson type of the body MoneySendResponseHandler decodes: an MPResponse whose result is a MoneySendResponse.
 */
public final class MoneySendResponseType extends TypeToken<MPResponse<MoneySendResponse>> {
}
