/*
 * Routes a Masterpass purchase response to its next step. A service result takes priority: its
 * reference number is stored and the payment redirect dialog opens with its token. Without one, a
 * missing purchase result is shown as an error and logged as a failed payment. A 3D Secure code
 * opens the 3D Secure web view and starts 3D validation. Any other code opens the OTP dialog, with
 * a message chosen by the pending OTP transaction type.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.payment.PaymentResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.currency2.MasterpassUtils.ValidationCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class MasterpassPurchaseHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassPurchaseHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassPurchaseResponse masterpassPurchaseResponse = (MasterpassPurchaseResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassPurchaseResponse, "res");
        // purchaseResult itself is dereferenced without a check, so only the inner result may be
        // null here.
        PaymentResponse result = masterpassPurchaseResponse.purchaseResult.getResult();
        ServiceResponse serviceResult = masterpassPurchaseResponse.serviceResult;
        if (serviceResult != null) {
            ObdeVikActivity.setMasterpassPurchaseRefNo(this.$activity, serviceResult.getRefNo());
            // The reference number just stored is read back through the activity, so the redirect
            // dialog receives the service result's refNo.
            this.$activity.showPaymentRedirectDialog(serviceResult.getToken(), ObdeVikActivity.getPurchaseRefNo(this.$activity));
        } else if (result == null) {
            ObdeVikActivity.showMasterpassError(this.$activity, masterpassPurchaseResponse);
            MasterpassUtils.logPaymentFailed(this.$activity);
        } else {
            String responseCode = masterpassPurchaseResponse.purchaseResult.getResult().getResponseCode();
            if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                // The retrieval reference is kept on the session because the 3D validate handler
                // falls back to it when the stored purchase reference is empty.
                this.$activity.session.refno = masterpassPurchaseResponse.purchaseResult.getResult().getRetrievalReferenceNumber();
                ObdeVikActivity obdeVikActivity = this.$activity;
                MPWebView showMasterpass3DSecureDialog = obdeVikActivity.showMasterpass3DSecureDialog();
                showMasterpass3DSecureDialog.setUrl3d(masterpassPurchaseResponse.purchaseResult.getResult().getUrl3d());
                showMasterpass3DSecureDialog.setUrl3dSuccess(masterpassPurchaseResponse.purchaseResult.getResult().getUrl3dSuccess());
                showMasterpass3DSecureDialog.setUrl3dFail(masterpassPurchaseResponse.purchaseResult.getResult().getUrl3dFail());
                // The web view gets its 3D, success and fail URLs before validation starts, using
                // the return URL held in PaymentFlowState.
                obdeVikActivity.masterpassViewModel.validateTransaction3D(showMasterpass3DSecureDialog, PaymentFlowState.getReturnUrl(), this.$activity);
                return Unit.INSTANCE;
            }
            int masterpass_need_bank_validation = Intrinsics.areEqual(responseCode, ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message;
            String string;
            // Type 1 is the purchase value in PaymentFlowState. For a purchase, the localized
            // purchase OTP text replaces the bank or general text chosen above.
            if (this.$activity.getOtpTransactionType() == 1) {
                string = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // With an empty argument array, the call only resolves escapes such as %% to % and
                // %n to a line separator.
                string = String.format(string, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(string, "format(...)");
            } else {
                string = this.$activity.getString(masterpass_need_bank_validation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            // The purchase reference is stored before the dialog opens, and the dialog then reads
            // it back. The true flag matches the other purchase and validation OTP calls.
            ObdeVikActivity.setMasterpassPurchaseRefNo(this.$activity, masterpassPurchaseResponse.purchaseResult.getResult().getRetrievalReferenceNumber());
            ObdeVikActivity.showOtpDialog(this.$activity, string, ObdeVikActivity.getPurchaseRefNo(this.$activity), true);
        }
        return Unit.INSTANCE;
    }
}
