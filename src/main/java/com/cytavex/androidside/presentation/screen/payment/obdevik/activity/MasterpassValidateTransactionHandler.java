/*
 * Handles the outcome of OTP validation for every Masterpass transaction type. Progress is hidden
 * first. A verification result then closes the OTP and base dialogs and is routed by its response
 * code and by the pending OTP type from PaymentFlowState. A code with a mapped service message is
 * shown as an error. Register card stores the card's unique number, then succeeds, starts 3D
 * Secure or asks for OTP again. Purchase either opens the payment redirect dialog or reopens the
 * OTP dialog. The link, update and default types fire relays on the Masterpass manager and show
 * success.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.view.View;
import app.obdevik.PaymentOptionsFragment;
import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MPNewAddedCardModel;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import app.binding.MasterpassBinding;

import app.dialog.BaseBindingDialog;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.currency2.MasterpassUtils.ValidationCodes;

import app.insurance.BaseMvpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import masterpass.MasterpassManager;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import app.dialog2.MasterpassOtpDialog;

import app.subject.BooleanRelay;
import app.subject.ObservableValue;

import java.util.Arrays;
import java.util.List;

public final class MasterpassValidateTransactionHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassValidateTransactionHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassValidateTransactionResponse masterpassValidateTransactionResponse = (MasterpassValidateTransactionResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassValidateTransactionResponse, "res");
        // mpResponse itself is dereferenced unchecked, so only the verification result inside it
        // may be null.
        VerifyResponse result = masterpassValidateTransactionResponse.mpResponse.getResult();
        ServiceResponse serviceResult = masterpassValidateTransactionResponse.serviceResult;
        // Progress is hidden before any branch, so it also goes away when only a service result
        // arrives and nothing else happens.
        this.$activity.hideProgress();
        if (result != null) {
            MasterpassOtpDialog otpDialog = ObdeVikActivity.getOtpDialog(this.$activity);
            if (otpDialog != null) {
                otpDialog.dismiss();
            }
            BaseBindingDialog baseDialog = ObdeVikActivity.getBaseDialog(this.$activity);
            if (baseDialog != null) {
                baseDialog.dismiss();
            }
            String responseCode = masterpassValidateTransactionResponse.mpResponse.getResult().getResponseCode();
            // A non-null message means MasterpassUtils maps this code to a message. It is shown as
            // an error, and all type-specific handling is skipped.
            String messageForServiceCode = MasterpassUtils.messageForServiceCode(responseCode);
            if (messageForServiceCode != null) {
                this.$activity.showMessage(messageForServiceCode, MessageStyle.ERROR, PartyRole.CLIENT);
            } else if (this.$activity.getOtpTransactionType() == 2) {
                // This starts as null so that the third manager lookup below can leave it null,
                // which checkNotNull then rejects.
                MPNewAddedCardModel mPNewAddedCardModel = null;
                MasterpassManager masterpassManager = this.$activity.getMasterpassManager();
                MPNewAddedCardModel newAddedCardModel = masterpassManager != null ? masterpassManager.mpNewAddedCardModel : null;
                Intrinsics.checkNotNull(newAddedCardModel);
                // The unique number is copied only when the register handler flagged the card as
                // new and the stored reference matches the verification's retrieval reference
                // exactly, case included. A mismatch leaves the model untouched.
                if (newAddedCardModel.isNewAddCard()) {
                    MasterpassManager masterpassManager2 = this.$activity.getMasterpassManager();
                    MPNewAddedCardModel addedCardModel = masterpassManager2 != null ? masterpassManager2.mpNewAddedCardModel : null;
                    Intrinsics.checkNotNull(addedCardModel);
                    if (StringsKt.equals(addedCardModel.getRefNo(), masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), false)) {
                        MasterpassManager masterpassManager3 = this.$activity.getMasterpassManager();
                        if (masterpassManager3 != null) {
                            mPNewAddedCardModel = masterpassManager3.mpNewAddedCardModel;
                        }
                        Intrinsics.checkNotNull(mPNewAddedCardModel);
                        mPNewAddedCardModel.setCardUniqueId(masterpassValidateTransactionResponse.mpResponse.getResult().getCardUniqueNumber());
                    }
                }
                // On "0000", the card registration finishes in this order: success message,
                // contact registration, loading state.
                if (responseCode.equals("0000")) {
                    this.$activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT);
                    ObdeVikActivity.registerMasterpassContact(this.$activity);
                    this.$activity.masterpassViewModel.showLoading();
                } else if (responseCode.equals(ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                    ObdeVikActivity obdeVikActivity = this.$activity;
                    MPWebView showMasterpass3DSecureDialog = obdeVikActivity.showMasterpass3DSecureDialog();
                    String url3d = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3d();
                    Intrinsics.checkNotNull(url3d);
                    showMasterpass3DSecureDialog.setUrl3d(url3d);
                    String url3dSuccess = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3dSuccess();
                    Intrinsics.checkNotNull(url3dSuccess);
                    showMasterpass3DSecureDialog.setUrl3dSuccess(url3dSuccess);
                    String url3dFail = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3dFail();
                    Intrinsics.checkNotNull(url3dFail);
                    showMasterpass3DSecureDialog.setUrl3dFail(url3dFail);
                    obdeVikActivity.masterpassViewModel.validateTransaction3D(showMasterpass3DSecureDialog, PaymentFlowState.getReturnUrl(), this.$activity);
                } else {
                    // Any other code asks for OTP again, using the bank or general text and the
                    // retrieval reference. The register-card type is not changed here, so the next
                    // result comes back to this branch.
                    String string = this.$activity.getString(responseCode.equals(ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ObdeVikActivity.showOtpDialog(this.$activity, string, masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), true);
                }
            } else if (this.$activity.getOtpTransactionType() == 1) {
                if (responseCode.equals("0000")) {
                    // On "0000", the purchase moves on using the result's token and the purchase
                    // reference stored by the purchase handler.
                    this.$activity.showPaymentRedirectDialog(result.getToken(), ObdeVikActivity.getPurchaseRefNo(this.$activity));
                } else {
                    // Any other code reopens the OTP dialog with the purchase text. The
                    // empty-argument format only resolves escapes such as %%.
                    String string = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ObdeVikActivity.showOtpDialog(this.$activity, String.format(string, Arrays.copyOf(new Object[0], 0)), masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), true);
                }
            } else {
                String localizedHtml;
                // Type 0 links the account. Every other remaining type, meaning 3 and the default
                // -1, takes the card-or-account branch below.
                if (this.$activity.getOtpTransactionType() == 0) {
                    localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_link_sucess_message");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                    MasterpassManager masterpassManager8 = this.$activity.getMasterpassManager();
                    BooleanRelay booleanRelay3 = masterpassManager8 != null ? masterpassManager8.accountLinked : null;
                    if (booleanRelay3 != null) {
                        booleanRelay3.accept(true);
                    }
                } else {
                    MasterpassManager masterpassManager4 = this.$activity.getMasterpassManager();
                    ObservableValue savedCards = masterpassManager4 != null ? masterpassManager4.savedCards : null;
                    // The saved-card list is read from the observable's latest value. A missing
                    // manager, observable or list counts as no saved cards.
                    List list = savedCards != null ? (List) savedCards.latestValue.get() : null;
                    boolean hasSavedCards = false;
                    if (list != null) {
                        MasterpassManager masterpassManager5 = this.$activity.getMasterpassManager();
                        ObservableValue savedCards2 = masterpassManager5 != null ? masterpassManager5.savedCards : null;
                        List savedCardList = savedCards2 != null ? (List) savedCards2.latestValue.get() : null;
                        Intrinsics.checkNotNull(savedCardList);
                        hasSavedCards = !savedCardList.isEmpty();
                    }
                    // With saved cards a card was registered, otherwise the account was just created
                    if (hasSavedCards) {
                        MasterpassManager masterpassManager6 = this.$activity.getMasterpassManager();
                        BooleanRelay booleanRelay = masterpassManager6 != null ? masterpassManager6.cardRegistered : null;
                        if (booleanRelay != null) {
                            booleanRelay.accept(true);
                        }
                    } else {
                        MasterpassManager masterpassManager7 = this.$activity.getMasterpassManager();
                        BooleanRelay booleanRelay2 = masterpassManager7 != null ? masterpassManager7.accountCreated : null;
                        if (booleanRelay2 != null) {
                            booleanRelay2.accept(true);
                        }
                        // Account creation is logged, and the contact is registered only when the
                        // session is logged in.
                        MasterpassUtils.logAccountCreated(this.$activity);
                        if (this.$activity.session.isLogin) {
                            ObdeVikActivity.registerMasterpassContact(this.$activity);
                        }
                    }
                    // The card-registered path and the account-created path both show the
                    // register-succeeded text.
                    localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                    // The Masterpass suggestion card of the payment options is no longer needed.
                    PaymentOptionsFragment paymentOptionsFragment = ObdeVikActivity.getPaymentFragment(this.$activity);
                    // If either the fragment or its binding is null, nothing is hidden.
                    if (paymentOptionsFragment != null && paymentOptionsFragment.binding != null) {
                        paymentOptionsFragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                    }
                    // The OTP success is logged for both the card and account outcomes, but not
                    // for link account.
                    MasterpassUtils.logOtpSuccessful(this.$activity);
                }
                // For user update, the contact is registered here, but only when the session is
                // logged in.
                if (this.$activity.getOtpTransactionType() == 3 && this.$activity.session.isLogin) {
                    ObdeVikActivity.registerMasterpassContact(this.$activity);
                }
                // The link, user-update and default types all end with the success message
                // followed by the loading state.
                this.$activity.showMessage(localizedHtml, MessageStyle.SUCCESS, PartyRole.CLIENT);
                this.$activity.masterpassViewModel.showLoading();
            }
        } else if (serviceResult == null) {
            // Only a failed register-card OTP is logged before the error is shown.
            if (this.$activity.getOtpTransactionType() == 2) {
                MasterpassUtils.logAddCardOtpFailed(this.$activity);
            }
            ObdeVikActivity.showMasterpassError(this.$activity, masterpassValidateTransactionResponse);
        }
        return Unit.INSTANCE;
    }
}
