/*
 * A screen tells success from failure by which field is non-null, because each constructor sets
 * only one of registerCardResult and serviceError.
 */
package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of saving a new card: the SDK's answer (registerCardResult) or its error.
 */
public final class MasterpassRegisterCardResponse extends MasterpassResponse {
    public MPResponse<GeneralAccountResponseWith3D> registerCardResult;

    public MasterpassRegisterCardResponse(MPResponse<GeneralAccountResponseWith3D> registerCardResult) {
        this.registerCardResult = registerCardResult;
    }

    /**
     * Stores the failure in the inherited serviceError field and leaves registerCardResult null.
     */
    public MasterpassRegisterCardResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
