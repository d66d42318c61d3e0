package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse;

/**
 * Gson type of the body RecurringOrderDeleteResponseHandler decodes: an MPResponse whose result is a RecurringOrderDeleteResponse.
 */
public final class RecurringOrderDeleteResponseType extends TypeToken<MPResponse<RecurringOrderDeleteResponse>> {
}
