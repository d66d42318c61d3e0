/*
 * Handles the result of a Masterpass OTP or 3D Secure validation for PaymentInfoActivity. With no
 * verify result, it shows the Masterpass error only if serviceResult is also null. With a result,
 * it first dismisses any open OTP and 3D Secure dialogs. It then either shows a mapped error
 * message or branches on the activity's current OTP transaction type: card registration, account
 * link or user update, or anything else. Successful paths publish on masterpassManager streams and
 * reload the saved cards.
 */
package app.masterpass;

import com.cytavex.androidside.R;
import kotlin.Unit;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.LocalizationHelper;
import app.currency2.MasterpassUtils;
import app.dialog.BaseBindingDialog;
import app.dialog2.MasterpassOtpDialog;

import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 ******************************************************************************
 * File Name          : MasterpassValidateCallback
 ******************************************************************************
 */

public final class MasterpassValidateCallback extends Lambda implements Function1 {
    public final PaymentInfoActivity activity;

    public MasterpassValidateCallback(PaymentInfoActivity paytInfoActivity) {
        super(1);
        this.activity = paytInfoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        MasterpassValidateTransactionResponse response = (MasterpassValidateTransactionResponse) obj;

        // mpResponse is dereferenced unconditionally; only its result may be null here.
        VerifyResponse verifyResponse = response.mpResponse.getResult();

        ServiceResponse serviceResponse = response.serviceResult;
        // A null verify result with a non-null serviceResult does nothing at all.
        if (verifyResponse == null) {
            if (serviceResponse == null) {
                activity.showMasterpassError(response);
            }
        } else {
            // Both dialogs are closed whether validation passed or failed; the 3D Secure and OTP
            // paths below may open new ones.
            MasterpassOtpDialog otpDialog = activity.getOtpDialog();
            if (otpDialog != null)
                otpDialog.dismiss();

            BaseBindingDialog secureDialog = activity.getMasterpass3DSecureDialog();
            if (secureDialog != null)
                secureDialog.dismiss();

            String responseCode = response.mpResponse.getResult().getResponseCode();
            // A non-null message means the code is an error, and handling ends there before the
            // transaction type is consulted.
            String messageForServiceCode = MasterpassUtils.messageForServiceCode(responseCode);
            if (messageForServiceCode != null) {
                activity.showMessage(messageForServiceCode, MessageStyle.ERROR, PartyRole.CLIENT);

            } else {
                if (activity.getOtpTransactionType() == activity.getOtpTransactionTypeRegisterCard()) {
                    // For card registration, 0000 means success. The 3D Secure code restarts
                    // validation with a new dialog. Any other code reopens the OTP dialog with the
                    // retrieval reference number, using bank OTP text only for the bank validation
                    // code.
                    if (responseCode.equals("0000")) {
                        activity.showMessage(LocalizationHelper.getLocalizedHtml("masterpass_link_sucess_message"), MessageStyle.SUCCESS, PartyRole.CLIENT);
                        activity.getPaymentInfoViewModel().loadSavedCards();
                    } else if (responseCode.equals(MasterpassUtils.ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                        activity.getPaymentInfoViewModel().validateTransaction3D(activity.showMasterpass3DSecureDialog());
                    } else {
                        activity.showOtpDialog(responseCode.equals(MasterpassUtils.ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message, response.mpResponse.getResult().getRetrievalReferenceNumber(), true);
                    }
                } else {
                    String message;
                    // Because this test comes first, the user-update type is handled here,
                    // including its terminal-contact registration.
                    if (activity.getOtpTransactionType() == activity.getOtpTransactionTypeLinkAccount() || activity.getOtpTransactionType() == activity.getOtpTransactionTypeUserUpdate()) {
                        message = LocalizationHelper.getLocalizedHtml("masterpass_link_sucess_message");
                        activity.masterpassManager.accountLinked.accept(true);
                        if (activity.getOtpTransactionType() == activity.getOtpTransactionTypeUserUpdate()) {
                            activity.getPaymentInfoViewModel().registerTerminalUserContact(new TerminalUserContact(1012, activity.session.masterpassMsisdn));
                        }
                    } else {
                        // Any remaining transaction type is treated as a registered card. A
                        // non-empty cached savedCards list publishes cardRegistered, while a null
                        // or empty one publishes accountCreated.
                        message = LocalizationHelper.getLocalizedHtml("masterpass_card_register_succeed");
                        Collection savedCards = (Collection) activity.masterpassManager.savedCards.latestValue.get();
                        if (savedCards != null && !savedCards.isEmpty()) {
                            activity.masterpassManager.cardRegistered.accept(true);
                        } else {
                            activity.masterpassManager.accountCreated.accept(true);
                        }
                    }

                    Intrinsics.checkNotNull(message);
                    activity.showMessage(message, MessageStyle.SUCCESS, PartyRole.CLIENT);
                    // Both success paths in this branch reload the saved cards after showing their
                    // message.
                    activity.getPaymentInfoViewModel().loadSavedCards();
                }
            }

        }

        return Unit.INSTANCE;
    }

}
