/*
 * Handles the result of linking a Masterpass account to the client. When a link result is present,
 * it marks the pending OTP as a link-account transaction and opens the OTP dialog. Otherwise it
 * shows the Masterpass error built from the whole response.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.account.LinkToMerchantResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;

import app.currency2.MasterpassUtils.ValidationCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MasterpassLinkCardHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassLinkCardHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassLinkCardToClientResponse masterpassLinkCardToClientResponse = (MasterpassLinkCardToClientResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassLinkCardToClientResponse, "res");
        MPResponse<LinkToMerchantResponse> mPResponse = masterpassLinkCardToClientResponse.linkToMerchantResult;
        if (mPResponse != null) {
            ObdeVikActivity obdeVikActivity = this.$activity;
            // The bank-validation response code selects the bank OTP text; any other code falls
            // back to the general OTP text.
            int messageId = Intrinsics.areEqual(mPResponse.getResult().getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message;
            // Type 0 is the link-account value in PaymentFlowState; the validate handlers read it
            // later to choose the link success path, so it is set before the dialog is shown.
            obdeVikActivity.setOtpTransactionType(0);
            // The dialog gets the link result's retrieval reference number; the false flag differs
            // from the purchase and validate paths, which pass true.
            ObdeVikActivity.showOtpDialog(obdeVikActivity, obdeVikActivity.getString(messageId), masterpassLinkCardToClientResponse.linkToMerchantResult.getResult().getRetrievalReferenceNumber(), false);
            return Unit.INSTANCE;
        }
        ObdeVikActivity.showMasterpassError(this.$activity, masterpassLinkCardToClientResponse);
        return Unit.INSTANCE;
    }
}
