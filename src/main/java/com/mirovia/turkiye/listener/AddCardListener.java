/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping GeneralAccountResponseWith3D.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface AddCardListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<GeneralAccountResponseWith3D> response);

}
