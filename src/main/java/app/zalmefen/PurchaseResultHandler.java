/*
 * Routes the reply to a purchase request. A service result takes priority and sends the purchase
 * straight to the payment redirect with its token and reference number. Without one, the purchase
 * result decides. If there is none, an error is shown and a failed payment is logged. A 3-D Secure
 * code starts 3-D validation in a web dialog. Any other code opens an OTP dialog. The purchase
 * reference is stored on the activity before the redirect or the OTP dialog reads it back.
 */
package app.zalmefen;

import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;
import app.currency2.MasterpassUtils.ValidationCodes;

import com.mirovia.turkiye.models.payment.PaymentResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import app.bus.payment.ZalmeFenViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class PurchaseResultHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public PurchaseResultHandler(ZalmeFenActivity zalmeFenActivity) {
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        MasterpassPurchaseResponse masterpassPurchaseResponse = (MasterpassPurchaseResponse) p0;
        Intrinsics.checkNotNullParameter(masterpassPurchaseResponse, "res");
        // The reply's purchaseResult must be non-null here. Only the result it wraps may be null,
        // and that is tested below.
        PaymentResponse result = masterpassPurchaseResponse.purchaseResult.getResult();
        ServiceResponse serviceResponse = masterpassPurchaseResponse.serviceResult;
        // When a service result is present, the purchase result is not examined at all.
        if (serviceResponse == null) {
            if (result == null) {
                this.activity.showMasterpassError(masterpassPurchaseResponse);
                MasterpassUtils.logPaymentFailed(this.activity);
            } else {
                String responseCode = masterpassPurchaseResponse.purchaseResult.getResult().getResponseCode();
                if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_3D_SECURE_VALIDATION)) {
                    // The reference is kept in the session before 3-D validation.
                    // Validate3DResultHandler copies session.refno across when the activity's
                    // purchase reference is empty.
                    this.activity.session.refno = result.getRetrievalReferenceNumber();
                    ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel);
                    zalmeFenViewModel.validateMasterpassTransaction3D(this.activity.showMasterpass3DDialog(), ZalmeFenActivity.getReturnUrl(this.activity), this.activity);
                } else {
                    int i = R.string.masterpass_otp_message;
                    if (Intrinsics.areEqual(responseCode, ValidationCodes.NEED_BANK_VALIDATION)) {
                        i = R.string.masterpass_bank_otp_message;
                    }
                    String str;
                    // For a purchase, the localized purchase OTP text replaces the bank-or-generic
                    // choice made above, so i only matters for other transaction types. Formatting
                    // with an empty argument array leaves the text unchanged apart from format
                    // escapes such as %% becoming %.
                    if (this.activity.getOtpTransactionType() == this.activity.getOtpTransactionTypePurchase()) {
                        String localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_purchase_otp_message");
                        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                        str = String.format(localizedHtml, Arrays.copyOf(new Object[0], 0));
                    } else {
                        String string = this.activity.getString(i);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        str = string;
                    }
                    // The reference is stored first because showOtpDialog reads it back from the
                    // activity on the next line.
                    this.activity.setMasterpassPurchaseRefNo(masterpassPurchaseResponse.purchaseResult.getResult().getRetrievalReferenceNumber());
                    this.activity.showOtpDialog(str, this.activity.getMasterpassPurchaseRefNo(), true);
                }
            }
        } else {
            // The same store-then-read order as the OTP branch: the redirect receives the
            // reference through the activity getter.
            this.activity.setMasterpassPurchaseRefNo(serviceResponse.getRefNo());
            this.activity.openPaymentRedirect(serviceResponse.getToken(), this.activity.getMasterpassPurchaseRefNo());
        }
        return Unit.INSTANCE;
    }
}
