package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.LinkToMerchantResponse;

/**
 * Gson type of the body LinkToMerchantCallback decodes: an MPResponse whose result is a LinkToMerchantResponse.
 */
public final class LinkToMerchantResponseType extends TypeToken<MPResponse<LinkToMerchantResponse>> {
}
