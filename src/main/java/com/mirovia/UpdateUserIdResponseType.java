package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.GeneralAccountResponse;

/**
 * Gson type of the body UpdateUserIdResponseHandler decodes: an MPResponse whose result is a GeneralAccountResponse.
 */
public final class UpdateUserIdResponseType extends TypeToken<MPResponse<GeneralAccountResponse>> {
}
