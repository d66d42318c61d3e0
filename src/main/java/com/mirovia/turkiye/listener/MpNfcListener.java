/*
 * Callback interface that receives a ServiceError on failure or an NfcCard on success.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.nfc.NfcCard;
import com.mirovia.turkiye.response.ServiceError;

public interface MpNfcListener {
    void onFailed(ServiceError error);

    void onSuccess(NfcCard card);

}
