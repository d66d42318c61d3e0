/*
 * Handles the outcome of a Masterpass 3D Secure validation. A validation result closes any open
 * OTP and base dialogs, then finishes according to the pending OTP type. A purchase goes to the
 * payment result; the link and register paths set the matching relay on the Masterpass manager,
 * show a success message, register the contact and show loading. With no validation result, a
 * missing service result is shown as an error and logged as a failed payment. A service result
 * closes the dialogs and either opens another 3D Secure round or reopens the OTP dialog with the
 * service reference number.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.text.TextUtils;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;

import app.dialog.BaseBindingDialog;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.currency2.MasterpassUtils.ValidationCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import masterpass.MasterpassManager;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import app.dialog2.MasterpassOtpDialog;

import app.subject.BooleanRelay;

import java.util.Arrays;

public final class MasterpassValidateTransaction3DHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassValidateTransaction3DHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassValidateTransaction3DResponse masterpassValidateTransaction3DResponse = (MasterpassValidateTransaction3DResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassValidateTransaction3DResponse, "res");
        ValidateTransaction3DResult validateTransaction3DResult = masterpassValidateTransaction3DResponse.validateTransaction3DResult;
        ServiceResponse serviceResult = masterpassValidateTransaction3DResponse.serviceResult;
        if (validateTransaction3DResult != null) {
            // Both dialogs are fetched through the activity and may be null when none is open, so
            // each is dismissed only if present.
            MasterpassOtpDialog otpDialog = ObdeVikActivity.getOtpDialog(this.$activity);
            if (otpDialog != null) {
                otpDialog.dismiss();
            }
            BaseBindingDialog baseDialog = ObdeVikActivity.getBaseDialog(this.$activity);
            if (baseDialog != null) {
                baseDialog.dismiss();
            }
            // Type 1 is purchase, and this branch returns, so the success messages and relays
            // below never run for a purchase.
            if (this.$activity.getOtpTransactionType() == 1) {
                // If no purchase reference was stored, the session refno set by the purchase
                // handler's 3D branch is copied in so the payment result has a reference. A
                // non-empty stored reference is kept as it is. TextUtils.isEmpty treats null and
                // "" alike.
                if (TextUtils.isEmpty(ObdeVikActivity.getPurchaseRefNo(this.$activity)) && !TextUtils.isEmpty(this.$activity.session.refno)) {
                    ObdeVikActivity.setMasterpassPurchaseRefNo(this.$activity, this.$activity.session.refno);
                }
                ObdeVikActivity.proceedToPaymentResult(this.$activity);
                return Unit.INSTANCE;
            }
            String localizedHtml;
            // Any type other than 0 (link account) counts as a card registration here, so types 2
            // and 3 and the default -1 all fire cardRegistered with the register-succeeded text.
            if (this.$activity.getOtpTransactionType() != 0) {
                localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed");
                Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                MasterpassManager masterpassManager = this.$activity.getMasterpassManager();
                // The relay is reached only through an existing manager. With no manager the relay
                // is skipped, but the success message still shows.
                BooleanRelay booleanRelay = masterpassManager != null ? masterpassManager.cardRegistered : null;
                if (booleanRelay != null) {
                    booleanRelay.accept(true);
                }
            } else {
                localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_link_sucess_message");
                Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                MasterpassManager masterpassManager2 = this.$activity.getMasterpassManager();
                BooleanRelay booleanRelay2 = masterpassManager2 != null ? masterpassManager2.accountLinked : null;
                if (booleanRelay2 != null) {
                    booleanRelay2.accept(true);
                }
            }
            this.$activity.showMessage(localizedHtml, MessageStyle.SUCCESS, PartyRole.CLIENT);
            // For both the link and register paths, contact registration and the loading state
            // follow the message, in this order.
            ObdeVikActivity.registerMasterpassContact(this.$activity);
            this.$activity.masterpassViewModel.showLoading();
            return Unit.INSTANCE;
        }
        // With neither result, the failure is shown and logged as a failed payment whatever the
        // OTP type.
        if (serviceResult == null) {
            ObdeVikActivity.showMasterpassError(this.$activity, masterpassValidateTransaction3DResponse);
            MasterpassUtils.logPaymentFailed(this.$activity);
            return Unit.INSTANCE;
        }
        MasterpassOtpDialog otpDialog2 = ObdeVikActivity.getOtpDialog(this.$activity);
        if (otpDialog2 != null) {
            otpDialog2.dismiss();
        }
        BaseBindingDialog baseDialog2 = ObdeVikActivity.getBaseDialog(this.$activity);
        if (baseDialog2 != null) {
            baseDialog2.dismiss();
        }
        // The code is read from the response's serviceResult, which is the same object as the
        // local serviceResult checked above.
        String responseCode = masterpassValidateTransaction3DResponse.serviceResult.getResponseCode();
        // A repeated 3D Secure code starts another validation round, this time with the URLs from
        // the service result.
        if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
            ObdeVikActivity obdeVikActivity = this.$activity;
            MPWebView showMasterpass3DSecureDialog = obdeVikActivity.showMasterpass3DSecureDialog();
            String url3D = serviceResult.getUrl3D();
            Intrinsics.checkNotNull(url3D);
            showMasterpass3DSecureDialog.setUrl3d(url3D);
            String url3DSuccess = serviceResult.getUrl3DSuccess();
            Intrinsics.checkNotNull(url3DSuccess);
            showMasterpass3DSecureDialog.setUrl3dSuccess(url3DSuccess);
            String url3DError = serviceResult.getUrl3DError();
            Intrinsics.checkNotNull(url3DError);
            showMasterpass3DSecureDialog.setUrl3dFail(url3DError);
            obdeVikActivity.masterpassViewModel.validateTransaction3D(showMasterpass3DSecureDialog, PaymentFlowState.getReturnUrl(), this.$activity);
            return Unit.INSTANCE;
        }
        // Bank validation selects the bank OTP text and any other code the general text; a
        // purchase ignores this choice and uses the purchase OTP text.
        int masterpass_need_bank_validation = Intrinsics.areEqual(responseCode, ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message;
        if (this.$activity.getOtpTransactionType() == 1) {
            String string = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // Unlike the purchase handler, this path passes the service result's refNo and does
            // not update the stored purchase reference.
            ObdeVikActivity.showOtpDialog(this.$activity, format, masterpassValidateTransaction3DResponse.serviceResult.getRefNo(), true);
            return Unit.INSTANCE;
        }
        String message = this.$activity.getString(masterpass_need_bank_validation);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ObdeVikActivity.showOtpDialog(this.$activity, message, masterpassValidateTransaction3DResponse.serviceResult.getRefNo(), true);
        return Unit.INSTANCE;
    }
}
