/*
 * Handles the reply to a 3-D Secure validation for whichever step set the activity's OTP
 * transaction type. A validation result means success. Open OTP and 3-D dialogs close, and then a
 * purchase loads its order. A link or register step signals the manager, shows a success message,
 * sends the user contact and refreshes account access. With neither result, an error is shown and
 * a failed payment is logged. A service result alone closes the dialogs and asks for another step:
 * a new 3-D page when its code requires one, otherwise an OTP dialog.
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

import android.text.TextUtils;

import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import masterpass.MasterpassManager;

public final class Validate3DResultHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public Validate3DResultHandler(ZalmeFenActivity zalmeFenActivity) {
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        MasterpassValidateTransaction3DResponse masterpassValidateTransaction3DResponse = (MasterpassValidateTransaction3DResponse) p0;
        Intrinsics.checkNotNullParameter(masterpassValidateTransaction3DResponse, "res");
        ValidateTransaction3DResult validateTransaction3DResult = masterpassValidateTransaction3DResponse.validateTransaction3DResult;
        ServiceResponse serviceResponse = masterpassValidateTransaction3DResponse.serviceResult;
        // A present validation result wins over any service result in the same reply.
        if (validateTransaction3DResult != null) {
            // Each dialog is dismissed only if the activity currently holds one, since either may
            // be absent depending on the step that led here.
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
            // Any type other than purchase or link account takes the register path below,
            // including update user.
            if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypePurchase()) {
                // TextUtils.isEmpty treats null and zero length alike. If the activity's reference
                // is empty and the session holds a number, that number is copied across. If both
                // are empty, nothing changes before the order loads.
                if (TextUtils.isEmpty(this.activity.getMasterpassPurchaseRefNo()) && !TextUtils.isEmpty(this.activity.session.refno)) {
                    ZalmeFenActivity zalmeFenActivity = this.activity;
                    String refno = zalmeFenActivity.session.refno;
                    zalmeFenActivity.setMasterpassPurchaseRefNo(refno);
                }
                this.activity.loadPurchaseOrder();
            } else {
                String string;
                if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypeLinkAccount()) {
                    string = FlightTextUtils.getLocalizedHtml("masterpass_link_sucess_message");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    MasterpassManager masterpassManager = this.activity.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager);
                    // checkNotNull throws if the manager is missing, before true is emitted on its
                    // accountLinked relay.
                    masterpassManager.accountLinked.accept(Boolean.TRUE);
                } else {
                    string = FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    MasterpassManager masterpassManager2 = this.activity.getMasterpassManager();
                    Intrinsics.checkNotNull(masterpassManager2);
                    // Every type that is neither purchase nor link account ends here and emits
                    // cardRegistered.
                    masterpassManager2.cardRegistered.accept(Boolean.TRUE);
                }
                this.activity.showMessage(string, MessageStyle.SUCCESS, PartyRole.CLIENT);
                // The contact is sent on both the link and register paths without a login check,
                // unlike the update-user check in ValidateTransactionHandler.
                ZalmeFenActivity.sendTerminalUserContact(this.activity);
                ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel);
                zalmeFenViewModel.fetchAccountAccess(true);
            }
        } else if (serviceResponse == null) {
            // Reached only when the reply holds neither a validation result nor a service result.
            this.activity.showMasterpassError(masterpassValidateTransaction3DResponse);
            MasterpassUtils.logPaymentFailed(this.activity);
        } else {
            if (this.activity.getOtpDialog() != null) {
                MasterpassOtpDialog otpDialog2 = this.activity.getOtpDialog();
                Intrinsics.checkNotNull(otpDialog2);
                otpDialog2.dismiss();
            }
            if (this.activity.getMasterpass3DSecureDialog() != null) {
                BaseBindingDialog masterpass3DSecureDialog2 = this.activity.getMasterpass3DSecureDialog();
                Intrinsics.checkNotNull(masterpass3DSecureDialog2);
                masterpass3DSecureDialog2.dismiss();
            }
            // The code is read from serviceResult again, which is the same object as
            // serviceResponse.
            String responseCode = masterpassValidateTransaction3DResponse.serviceResult.getResponseCode();
            if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                // The new dialog is loaded with three URLs from the service result. checkNotNull
                // throws if any one is missing, and then validation runs again on that web view.
                MPWebView showMasterpass3DDialog = this.activity.showMasterpass3DDialog();
                String url3d2 = serviceResponse.getUrl3D();
                Intrinsics.checkNotNull(url3d2);
                showMasterpass3DDialog.setUrl3d(url3d2);
                String url3dSuccess2 = serviceResponse.getUrl3DSuccess();
                Intrinsics.checkNotNull(url3dSuccess2);
                showMasterpass3DDialog.setUrl3dSuccess(url3dSuccess2);
                String url3dError = serviceResponse.getUrl3DError();
                Intrinsics.checkNotNull(url3dError);
                showMasterpass3DDialog.setUrl3dFail(url3dError);
                ZalmeFenViewModel zalmeFenViewModel2 = this.activity.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel2);
                zalmeFenViewModel2.validateMasterpassTransaction3D(showMasterpass3DDialog, ZalmeFenActivity.getReturnUrl(this.activity), this.activity);
            } else {
                // The bank text is used for NEED_BANK_VALIDATION and the generic text otherwise.
                // For a purchase, both are replaced by the localized purchase OTP text.
                int i = R.string.masterpass_otp_message;
                if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_BANK_VALIDATION)) {
                    i = R.string.masterpass_bank_otp_message;
                }
                String str;
                if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypePurchase()) {
                    String localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                    str = String.format(localizedHtml, Arrays.copyOf(new Object[0], 0));
                } else {
                    String string2 = this.activity.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    str = string2;
                }
                // The dialog gets the service result's reference number, not the purchase
                // reference stored on the activity.
                this.activity.showOtpDialog(str, masterpassValidateTransaction3DResponse.serviceResult.getRefNo(), true);
            }
        }
        return Unit.INSTANCE;
    }
}
