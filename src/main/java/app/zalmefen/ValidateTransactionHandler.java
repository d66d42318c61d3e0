/*
 * Handles the reply to an OTP code the user entered, for whichever step set the activity's OTP
 * transaction type. With a verify result, open dialogs close and the code is first matched to an
 * error message. Without a match, the register-card, purchase or remaining branch runs. Each of
 * these may finish, ask for 3-D Secure or ask for another OTP. The success paths signal the
 * manager's relays, show a message and refresh account access. With neither a verify nor a service
 * result, an error is shown. For the register step, a failed add-card OTP is logged first.
 */
package app.zalmefen;

import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.currency2.MasterpassUtils.ValidationCodes;
import app.bus.payment.ZalmeFenViewModel;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.dialog.BaseBindingDialog;
import app.dialog2.MasterpassOtpDialog;
import app.binding.PaymentOptionsBinding;
import app.insurance.BaseMvpFragment;

import android.view.View;

import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MPNewAddedCardModel;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import app.subject.BooleanRelay;

import masterpass.MasterpassManager;

public final class ValidateTransactionHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public ValidateTransactionHandler(ZalmeFenActivity zalmeFenActivity) {
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override
    public final Object invoke(Object p02) {
        MPNewAddedCardModel mpNewAddedCardModel;
        MPNewAddedCardModel mpNewAddedCardModel2;
        MPNewAddedCardModel mpNewAddedCardModel3;
        MasterpassValidateTransactionResponse masterpassValidateTransactionResponse = (MasterpassValidateTransactionResponse) p02;
        Intrinsics.checkNotNullParameter(masterpassValidateTransactionResponse, "res");
        // Loading is hidden for every reply, before any branch, so no outcome leaves it showing.
        this.activity.hideLoading();
        // mpResponse must be non-null. Only its wrapped verify result is tested.
        VerifyResponse result = masterpassValidateTransactionResponse.mpResponse.getResult();
        ServiceResponse serviceResponse = masterpassValidateTransactionResponse.serviceResult;
        if (result != null) {
            if (this.activity.getOtpDialog() != null) {
                MasterpassOtpDialog otpDialog = this.activity.getOtpDialog();
                Intrinsics.checkNotNull(otpDialog);
                otpDialog.dismiss();
            }
            if (this.activity.getMasterpass3DSecureDialog() != null) {
                BaseBindingDialog masterpass3DSecureDialog = this.activity.getMasterpass3DSecureDialog();
                Intrinsics.checkNotNull(masterpass3DSecureDialog);
                masterpass3DSecureDialog.dismiss();
            }
            String responseCode = masterpassValidateTransactionResponse.mpResponse.getResult().getResponseCode();
            // A non-null message ends handling with an error, before any transaction type is
            // checked. A null message lets the code continue to the branches.
            String messageForServiceCode = MasterpassUtils.messageForServiceCode(responseCode);
            if (messageForServiceCode != null) {
                this.activity.showMessage(messageForServiceCode, MessageStyle.ERROR, PartyRole.CLIENT);
            } else if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypeRegisterCard()) {
                MasterpassManager masterpassManager = this.activity.getMasterpassManager();
                if (masterpassManager != null) {
                    mpNewAddedCardModel = masterpassManager.mpNewAddedCardModel;
                } else {
                    mpNewAddedCardModel = null;
                }
                Intrinsics.checkNotNull(mpNewAddedCardModel);
                // The card unique number is copied only when the model is marked new and its
                // stored reference equals the reply's retrieval reference. The comparison is
                // case-sensitive, since false switches ignoreCase off, and two null references
                // also count as equal. Different references leave the model untouched.
                if (mpNewAddedCardModel.isNewAddCard()) {
                    MasterpassManager masterpassManager2 = this.activity.getMasterpassManager();
                    if (masterpassManager2 != null) {
                        mpNewAddedCardModel2 = masterpassManager2.mpNewAddedCardModel;
                    } else {
                        mpNewAddedCardModel2 = null;
                    }
                    Intrinsics.checkNotNull(mpNewAddedCardModel2);
                    String refNo = mpNewAddedCardModel2.getRefNo();
                    if (StringsKt.equals(refNo, masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), false)) {
                        MasterpassManager masterpassManager3 = this.activity.getMasterpassManager();
                        if (masterpassManager3 != null) {
                            mpNewAddedCardModel3 = masterpassManager3.mpNewAddedCardModel;
                        } else {
                            mpNewAddedCardModel3 = null;
                        }
                        Intrinsics.checkNotNull(mpNewAddedCardModel3);
                        mpNewAddedCardModel3.setCardUniqueId(masterpassValidateTransactionResponse.mpResponse.getResult().getCardUniqueNumber());
                    }
                }
                // "0000" is the success response code
                if (responseCode.equals("0000")) {
                    // This shows the register message, sends the contact and refreshes access,
                    // after the card id step above has already run.
                    this.activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT);
                    ZalmeFenActivity.sendTerminalUserContact(this.activity);
                    ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel);
                    zalmeFenViewModel.fetchAccountAccess(true);
                } else if (responseCode.equals(ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                    // Here the three 3-D URLs come from the verify result, including url3dFail.
                    // Each one must be non-null or checkNotNull throws.
                    MPWebView showMasterpass3DDialog = this.activity.showMasterpass3DDialog();
                    String url3d = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3d();
                    Intrinsics.checkNotNull(url3d);
                    showMasterpass3DDialog.setUrl3d(url3d);
                    String url3dSuccess = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3dSuccess();
                    Intrinsics.checkNotNull(url3dSuccess);
                    showMasterpass3DDialog.setUrl3dSuccess(url3dSuccess);
                    String url3dFail = masterpassValidateTransactionResponse.mpResponse.getResult().getUrl3dFail();
                    Intrinsics.checkNotNull(url3dFail);
                    showMasterpass3DDialog.setUrl3dFail(url3dFail);
                    ZalmeFenViewModel zalmeFenViewModel2 = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel2);
                    zalmeFenViewModel2.validateMasterpassTransaction3D(showMasterpass3DDialog, ZalmeFenActivity.getReturnUrl(this.activity), this.activity);
                } else {
                    // Any other code asks for another OTP, using bank text for
                    // NEED_BANK_VALIDATION and generic text otherwise, with the verify result's
                    // reference.
                    int i = R.string.masterpass_otp_message;
                    if (responseCode.equals(ValidationCodes.NEED_BANK_VALIDATION)) {
                        i = R.string.masterpass_bank_otp_message;
                    }
                    String string = this.activity.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this.activity.showOtpDialog(string, masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), true);
                }
            } else if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypePurchase()) {
                // For a purchase, only the success code redirects to payment, using the verify
                // token and the stored purchase reference. Any other code reopens the purchase OTP
                // dialog.
                if (responseCode.equals("0000")) {
                    this.activity.openPaymentRedirect(result.getToken(), this.activity.getMasterpassPurchaseRefNo());
                } else {
                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml2, "getString(...)");
                    this.activity.showOtpDialog(String.format(localizedHtml2, Arrays.copyOf(new Object[0], 0)), masterpassValidateTransactionResponse.mpResponse.getResult().getRetrievalReferenceNumber(), true);
                }
            } else {
                String localizedHtml3;
                // Unlike Validate3DResultHandler, a missing manager or relay is skipped here
                // instead of throwing.
                if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypeLinkAccount()) {
                    localizedHtml3 = FlightTextUtils.getLocalizedHtml("masterpass_link_sucess_message");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml3, "getString(...)");
                    MasterpassManager masterpassManager4 = this.activity.getMasterpassManager();
                    if (masterpassManager4 != null) {
                        BooleanRelay booleanRelay = masterpassManager4.accountLinked;
                        if (booleanRelay != null) {
                            booleanRelay.accept(Boolean.TRUE);
                        }
                    }
                } else {
                    // Every type other than register card, purchase and link account comes here,
                    // including update user. The manager must be present.
                    MasterpassManager masterpassManager5 = this.activity.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager5);
                    // With saved cards the card is registered; otherwise a new account was created
                    registration: {
                        // A non-null, non-empty saved-card list emits cardRegistered and breaks
                        // out of the labeled block, skipping the account-created steps. A null or
                        // empty list falls through to them.
                        if (masterpassManager5.savedCards.latestValue.get() != null) {
                            MasterpassManager masterpassManager6 = this.activity.getMasterpassManager();
                            Intrinsics.checkNotNull(masterpassManager6);
                            Object obj = masterpassManager6.savedCards.latestValue.get();
                            Intrinsics.checkNotNull(obj);
                            if (!((List) obj).isEmpty()) {
                                MasterpassManager masterpassManager7 = this.activity.getMasterpassManager();
                                Intrinsics.checkNotNull(masterpassManager7);
                                masterpassManager7.cardRegistered.accept(Boolean.TRUE);
                                break registration;
                            }
                        }
                        // Account creation is signalled and logged. The contact is sent only for a
                        // logged-in session.
                        MasterpassManager masterpassManager8 = this.activity.getMasterpassManager();
                        Intrinsics.checkNotNull(masterpassManager8);
                        masterpassManager8.accountCreated.accept(Boolean.TRUE);
                        MasterpassUtils.logAccountCreated(this.activity);
                        if (this.activity.session.isLogin) {
                            ZalmeFenActivity.sendTerminalUserContact(this.activity);
                        }
                    }
                    String localizedHtml4 = FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml4, "getString(...)");
                    // The payment options fragment and its binding must be present. The suggestion
                    // card is hidden whichever way the block ended.
                    BaseMvpFragment paymentOptionsFragment = this.activity.getPaymentOptionsFragment();
                    Intrinsics.checkNotNull(paymentOptionsFragment);
                    ((PaymentOptionsBinding) paymentOptionsFragment.binding).masterpassSuggestionCardView.setVisibility(View.GONE);
                    MasterpassUtils.logOtpSuccessful(this.activity);
                    localizedHtml3 = localizedHtml4;
                }
                // This check applies to every type in this branch. Only update user with a
                // logged-in session sends the contact at this point.
                if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypeUpdateUser() && this.activity.session.isLogin) {
                    ZalmeFenActivity.sendTerminalUserContact(this.activity);
                }
                // The link and remaining paths both end with the chosen success text and a refresh
                // of account access.
                this.activity.showMessage(localizedHtml3, MessageStyle.SUCCESS, PartyRole.CLIENT);
                ZalmeFenViewModel zalmeFenViewModel3 = this.activity.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel3);
                zalmeFenViewModel3.fetchAccountAccess(true);
            }
        } else if (serviceResponse == null) {
            // Reached with no verify result and no service result. A service result without a
            // verify result leads to no action in this handler.
            if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypeRegisterCard()) {
                MasterpassUtils.logAddCardOtpFailed(this.activity);
            }
            this.activity.showMasterpassError(masterpassValidateTransactionResponse);
        }
        return Unit.INSTANCE;
    }
}
