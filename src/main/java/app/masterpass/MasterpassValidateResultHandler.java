/*
 * Handles the result of validating a Masterpass transaction, the step after the OTP dialogs that
 * the link and register handlers open. A validation result means success: open OTP and 3D Secure
 * dialogs are dismissed, and true is pushed to accountLinked or cardRegistered depending on the
 * stored OTP transaction type. A success message is then shown and the view model's flow is
 * completed. Without a result, the service response decides between starting 3D Secure and
 * reopening the OTP dialog. With neither, a Masterpass error is shown.
 */
package app.masterpass;

import kotlin.Unit;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.dialog.BaseBindingDialog;
import app.dialog2.MasterpassOtpDialog;

import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MasterpassValidateResultHandler extends Lambda implements Function1 {
    public final PaymentInfoActivity activity;

    public MasterpassValidateResultHandler(PaymentInfoActivity paymentInfoActivity) {
        super(1);
        this.activity = paymentInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassValidateTransaction3DResponse it = (MasterpassValidateTransaction3DResponse) obj;
        ValidateTransaction3DResult value = it.validateTransaction3DResult;
        ServiceResponse errorValue = it.serviceResult;
        PaymentInfoActivity paymentInfoActivity = this.activity;
        if (value == null) {
            if (errorValue == null) {
                paymentInfoActivity.showMasterpassError(it);
            } else {
                // Any open OTP or 3D Secure dialog is dismissed first, each only if the activity
                // currently holds one.
                MasterpassOtpDialog otpDialog2 = paymentInfoActivity.getOtpDialog();
                if (otpDialog2 != null) {
                    otpDialog2.dismiss();
                }
                BaseBindingDialog masterpass3DSecureDialog = paymentInfoActivity.getMasterpass3DSecureDialog();
                if (masterpass3DSecureDialog != null) {
                    masterpass3DSecureDialog.dismiss();
                }
                String responseCode = it.serviceResult.getResponseCode();
                // A NEED_3D_SECURE_VALIDATION code opens the 3D Secure dialog and hands what
                // showMasterpass3DSecureDialog returns to the view model; any other code reopens
                // the OTP dialog.
                if (Intrinsics.areEqual(responseCode, MasterpassUtils.ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                    paymentInfoActivity.getPaymentInfoViewModel().handleThreeDSecure(paymentInfoActivity.showMasterpass3DSecureDialog());
                } else {
                    // The reopened dialog takes the service result's reference number and true as
                    // its last argument, unlike the first prompt from the link and register
                    // handlers.
                    paymentInfoActivity.showOtpDialog(Intrinsics.areEqual(responseCode, MasterpassUtils.ValidationCodes.NEED_BANK_VALIDATION) ? R.string.enter_bank_pwd : R.string.enter_sms_pwd, it.serviceResult.getRefNo(), true);
                }
            }
        } else {
            MasterpassOtpDialog otpDialog3 = paymentInfoActivity.getOtpDialog();
            if (otpDialog3 != null) {
                otpDialog3.dismiss();
            }
            BaseBindingDialog masterpass3DSecureDialog2 = paymentInfoActivity.getMasterpass3DSecureDialog();
            if (masterpass3DSecureDialog2 != null) {
                masterpass3DSecureDialog2.dismiss();
            }
            String successMessage;
            // Any type other than link-account, including the register-card type, is treated as a
            // card registration.
            if (paymentInfoActivity.getOtpTransactionType() == paymentInfoActivity.getOtpTransactionTypeLinkAccount()) {
                successMessage = FlightTextUtils.getLocalizedHtml("masterpass_link_sucess_message");
                // true is pushed through masterpassManager.accountLinked before the success
                // message is shown.
                paymentInfoActivity.masterpassManager.accountLinked.accept(true);
                // checkNotNull throws if the localized text lookup returned null, before anything
                // is shown.
                Intrinsics.checkNotNull(successMessage);
            } else {
                successMessage = FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed");
                paymentInfoActivity.masterpassManager.cardRegistered.accept(true);
                Intrinsics.checkNotNull(successMessage);
            }
            paymentInfoActivity.showMessage(successMessage, MessageStyle.SUCCESS, PartyRole.CLIENT);
            paymentInfoActivity.getPaymentInfoViewModel().completeFlow();
        }
        return Unit.INSTANCE;
    }
}
