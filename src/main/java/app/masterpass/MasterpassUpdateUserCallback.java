/*
 * Handles a Masterpass user-update response for PaymentInfoActivity. It shows the Masterpass error
 * when no service result came back, starts 3D Secure validation when the response code asks for
 * it, and otherwise opens the OTP dialog. Before that dialog opens, it marks the OTP transaction
 * as a user update, which MasterpassValidateCallback later reads to decide what a successful
 * validation does.
 */
package app.masterpass;

import com.cytavex.androidside.R;
import kotlin.Unit;
import app.currency2.MasterpassUtils;

import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.domain.model.MasterpassResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 ******************************************************************************
 * File Name          : MasterpassUpdateUserCallback
 ******************************************************************************
 */

public final class MasterpassUpdateUserCallback extends Lambda implements Function1 {
    public final PaymentInfoActivity activity;

    public MasterpassUpdateUserCallback(PaymentInfoActivity paytInfoActivity) {
        super(1);
        this.activity = paytInfoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        int titleResId;
        MasterpassResponse masterpassUpdateUserResponse = (MasterpassUpdateUserResponse) obj;
        ServiceResponse serviceResponse = masterpassUpdateUserResponse.serviceResult;
        if (serviceResponse == null) {
            activity.showMasterpassError(masterpassUpdateUserResponse);
        } else {
            String responseCode = serviceResponse.getResponseCode();
            // validateTransaction3D receives the dialog returned by showMasterpass3DSecureDialog,
            // so the dialog is shown before validation starts.
            if (Intrinsics.areEqual(responseCode, MasterpassUtils.ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                activity.getPaymentInfoViewModel().validateTransaction3D(activity.showMasterpass3DSecureDialog());
            } else {
                // Only the bank validation code selects the bank OTP text; any other code,
                // including unknown ones, gets the generic OTP message.
                if (Intrinsics.areEqual(responseCode, MasterpassUtils.ValidationCodes.NEED_BANK_VALIDATION)) {
                    titleResId = R.string.masterpass_bank_otp_message;
                } else {
                    titleResId = R.string.masterpass_otp_message;
                }
                // Set before the dialog opens so that the later validation result is handled as a
                // user update.
                activity.setOtpTransactionType(activity.getOtpTransactionTypeUserUpdate());
                activity.showOtpDialog(titleResId, serviceResponse.getRefNo(), false);
            }
        }

        return Unit.INSTANCE;
    }
}
