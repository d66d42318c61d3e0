/*
 * Handles the result of updating a Masterpass user. A present account result takes priority and
 * opens the OTP dialog as a user-update transaction. With neither result, the Masterpass error is
 * shown. A service result carrying the 3D Secure code opens the 3D Secure web view and starts 3D
 * validation, while a service result with any other code leads to no action.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.account.GeneralAccountResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;

import app.currency2.MasterpassUtils.ValidationCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MasterpassUpdateUserHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassUpdateUserHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassUpdateUserResponse masterpassUpdateUserResponse = (MasterpassUpdateUserResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassUpdateUserResponse, "res");
        // mpResponse is dereferenced without a check, so only the inner result may be null.
        GeneralAccountResponse result = masterpassUpdateUserResponse.mpResponse.getResult();
        ServiceResponse serviceResult = masterpassUpdateUserResponse.serviceResult;
        if (result != null) {
            ObdeVikActivity obdeVikActivity = this.$activity;
            int messageId = Intrinsics.areEqual(result.getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message;
            // Type 3 is the user-update value in PaymentFlowState; the validate handler registers
            // the Masterpass contact for this type when the session is logged in.
            obdeVikActivity.setOtpTransactionType(3);
            ObdeVikActivity.showOtpDialog(obdeVikActivity, obdeVikActivity.getString(messageId), result.getRetrievalReferenceNumber(), false);
        } else if (serviceResult == null) {
            ObdeVikActivity.showMasterpassError(this.$activity, masterpassUpdateUserResponse);
        } else if (Intrinsics.areEqual(serviceResult.getResponseCode(), ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
            ObdeVikActivity obdeVikActivity2 = this.$activity;
            MPWebView showMasterpass3DSecureDialog = obdeVikActivity2.showMasterpass3DSecureDialog();
            String url3D = serviceResult.getUrl3D();
            // Each 3D URL must be non-null. checkNotNull throws if the service result lacks one,
            // after the web view has already been obtained.
            Intrinsics.checkNotNull(url3D);
            showMasterpass3DSecureDialog.setUrl3d(url3D);
            String url3DSuccess = serviceResult.getUrl3DSuccess();
            Intrinsics.checkNotNull(url3DSuccess);
            showMasterpass3DSecureDialog.setUrl3dSuccess(url3DSuccess);
            String url3DError = serviceResult.getUrl3DError();
            Intrinsics.checkNotNull(url3DError);
            showMasterpass3DSecureDialog.setUrl3dFail(url3DError);
            // Validation starts only after all three URLs are set, using the shared return URL
            // from PaymentFlowState.
            obdeVikActivity2.masterpassViewModel.validateTransaction3D(showMasterpass3DSecureDialog, PaymentFlowState.getReturnUrl(), this.$activity);
        }
        return Unit.INSTANCE;
    }
}
