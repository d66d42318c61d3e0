package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.CardResponse;

/**
 * Gson type of the body AccountAccessResponseHandler decodes: an MPResponse whose result is a CardResponse.
 */
public final class AccountAccessResponseType extends TypeToken<MPResponse<CardResponse>> {
}
