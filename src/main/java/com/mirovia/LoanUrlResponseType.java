package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.loan.LoanResponse;

/**
 * Gson type of the body LoanUrlResponseHandler decodes: an MPResponse whose result is a LoanResponse.
 */
public final class LoanUrlResponseType extends TypeToken<MPResponse<LoanResponse>> {
}
