package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.LinkToMerchantResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of linking the Masterpass account to the merchant: the SDK's answer (linkToMerchantResult) or its error.
 */
public final class MasterpassLinkCardToClientResponse extends MasterpassResponse {
    public MPResponse<LinkToMerchantResponse> linkToMerchantResult;

    public MasterpassLinkCardToClientResponse(MPResponse<LinkToMerchantResponse> linkToMerchantResult) {
        this.linkToMerchantResult = linkToMerchantResult;
    }

    public MasterpassLinkCardToClientResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
