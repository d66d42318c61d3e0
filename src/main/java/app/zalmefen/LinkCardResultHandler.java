/*
 * Handles the reply to a link-card-to-client request for the activity it was built with, as a
 * one-argument callback that returns Unit. If the reply has no link result, the activity's error
 * display is shown. Otherwise the OTP transaction type is set to link account, and an OTP dialog
 * opens with the reply's retrieval reference number.
 */
package app.zalmefen;

import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.MasterpassUtils.ValidationCodes;

import com.mirovia.turkiye.models.account.LinkToMerchantResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LinkCardResultHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public LinkCardResultHandler(ZalmeFenActivity zalmeFenActivity) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        MasterpassLinkCardToClientResponse masterpassLinkCardToClientResponse = (MasterpassLinkCardToClientResponse) p0;
        Intrinsics.checkNotNullParameter(masterpassLinkCardToClientResponse, "res");
        MPResponse<LinkToMerchantResponse> mPResponse = masterpassLinkCardToClientResponse.linkToMerchantResult;
        if (mPResponse == null) {
            this.activity.showMasterpassError(masterpassLinkCardToClientResponse);
        } else {
            // The generic OTP text is the default. It changes to the bank text only when the
            // response code equals NEED_BANK_VALIDATION.
            int i = R.string.masterpass_otp_message;
            if (Intrinsics.areEqual(mPResponse.getResult().getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION)) {
                i = R.string.masterpass_bank_otp_message;
            }
            // This is set before the dialog opens so that ValidateTransactionHandler, which
            // branches on this type, later treats the entered code as a link-account step.
            this.activity.setOtpTransactionType(this.activity.getOtpTransactionTypeLinkAccount());
            this.activity.showOtpDialog(this.activity.getString(i), masterpassLinkCardToClientResponse.linkToMerchantResult.getResult().getRetrievalReferenceNumber(), false);
        }
        return Unit.INSTANCE;
    }
}
