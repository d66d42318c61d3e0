/*
 * Handles the reply to an update-user request. It tests the wrapped result before the service
 * result, the opposite order from the purchase and register handlers. A present result opens an
 * OTP dialog for the update-user step. With no result, a missing service result shows an error,
 * and a 3-D Secure code starts 3-D validation in a web dialog. Any other service code leads to no
 * action.
 */
package app.zalmefen;

import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.MasterpassUtils.ValidationCodes;
import app.bus.payment.ZalmeFenViewModel;

import com.mirovia.turkiye.models.account.GeneralAccountResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class UpdateUserResultHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public UpdateUserResultHandler(ZalmeFenActivity zalmeFenActivity) {
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        MasterpassUpdateUserResponse masterpassUpdateUserResponse = (MasterpassUpdateUserResponse) p0;
        Intrinsics.checkNotNullParameter(masterpassUpdateUserResponse, "res");
        // mpResponse must be non-null. Only the result it wraps is tested.
        GeneralAccountResponse result = masterpassUpdateUserResponse.mpResponse.getResult();
        ServiceResponse serviceResponse = masterpassUpdateUserResponse.serviceResult;
        if (result == null) {
            if (serviceResponse == null) {
                this.activity.showMasterpassError(masterpassUpdateUserResponse);
            } else if (Intrinsics.areEqual(serviceResponse.getResponseCode(), ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                // The dialog is shown first and then loaded with three URLs. checkNotNull throws
                // if any URL is missing, so a 3-D reply must carry all three.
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
                ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                Intrinsics.checkNotNull(zalmeFenViewModel);
                // The configured web view is passed on together with the activity's return URL and
                // the activity itself.
                zalmeFenViewModel.validateMasterpassTransaction3D(showMasterpass3DDialog, ZalmeFenActivity.getReturnUrl(this.activity), this.activity);
            }
        } else {
            int i = R.string.masterpass_otp_message;
            if (Intrinsics.areEqual(result.getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION)) {
                i = R.string.masterpass_bank_otp_message;
            }
            // This is set before the dialog so that, once the code is verified,
            // ValidateTransactionHandler can send the user contact for a logged-in session.
            this.activity.setOtpTransactionType(this.activity.getOtpTransactionTypeUpdateUser());
            this.activity.showOtpDialog(this.activity.getString(i), result.getRetrievalReferenceNumber(), false);
        }
        return Unit.INSTANCE;
    }
}
