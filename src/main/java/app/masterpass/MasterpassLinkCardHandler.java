/*
 * Handles the response to linking a Masterpass card to the client in PaymentInfoActivity. If the
 * link result is missing, it shows a Masterpass error. Otherwise it marks the link-account OTP
 * flow and opens an OTP dialog with the result's retrieval reference number.
 */
package app.masterpass;

import kotlin.Unit;
import app.currency2.MasterpassUtils;

import com.mirovia.turkiye.models.account.LinkToMerchantResponse;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MasterpassLinkCardHandler extends Lambda implements Function1 {
    public final PaymentInfoActivity activity;

    public MasterpassLinkCardHandler(PaymentInfoActivity paymentInfoActivity) {
        super(1);
        this.activity = paymentInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassLinkCardToClientResponse masterpassLinkCardToClientResponse = (MasterpassLinkCardToClientResponse) obj;
        // linkToMerchantResult itself is dereferenced without a check, so only its result may be
        // null here.
        LinkToMerchantResponse result = masterpassLinkCardToClientResponse.linkToMerchantResult.getResult();
        PaymentInfoActivity paymentInfoActivity = this.activity;
        if (result == null) {
            paymentInfoActivity.showMasterpassError(masterpassLinkCardToClientResponse);
        } else {
            // A response code equal to NEED_BANK_VALIDATION asks for the bank password; any other
            // code, including null, asks for the SMS password.
            int otpMessage = Intrinsics.areEqual(masterpassLinkCardToClientResponse.linkToMerchantResult.getResult().getResponseCode(), MasterpassUtils.ValidationCodes.NEED_BANK_VALIDATION) ? R.string.enter_bank_pwd : R.string.enter_sms_pwd;
            // The type is set before the dialog opens, so MasterpassValidateResultHandler can
            // later tell a link from a card registration.
            paymentInfoActivity.setOtpTransactionType(paymentInfoActivity.getOtpTransactionTypeLinkAccount());
            paymentInfoActivity.showOtpDialog(otpMessage, masterpassLinkCardToClientResponse.linkToMerchantResult.getResult().getRetrievalReferenceNumber(), false);
        }
        return Unit.INSTANCE;
    }
}
