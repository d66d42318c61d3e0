package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.RemoveCardResponse;

/**
 * Gson type of the body RemoveCardResponseHandler decodes: an MPResponse whose result is a RemoveCardResponse.
 */
public final class RemoveCardResponseType extends TypeToken<MPResponse<RemoveCardResponse>> {
}
