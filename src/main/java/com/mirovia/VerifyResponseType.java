package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.validateflow.VerifyResponse;

/**
 * Gson type of the body VerifyResponseHandler decodes: an MPResponse whose result is a VerifyResponse.
 */
public final class VerifyResponseType extends TypeToken<MPResponse<VerifyResponse>> {
}
