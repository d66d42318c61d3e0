/*
 * Handles the response to registering a card with Masterpass in PaymentInfoActivity. When a
 * register result is present, it marks the register-card OTP flow, opens an OTP dialog with the
 * retrieval reference number and tracks an Adjust event. Without a register result, it shows a
 * localized failure message only when the service result is also absent.
 */
package app.masterpass;

import kotlin.Unit;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MasterpassRegisterCardHandler extends Lambda implements Function1 {
    public final PaymentInfoActivity activity;

    public MasterpassRegisterCardHandler(PaymentInfoActivity paymentInfoActivity) {
        super(1);
        this.activity = paymentInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassRegisterCardResponse masterpassRegisterCardResponse = (MasterpassRegisterCardResponse) obj;
        MPResponse<GeneralAccountResponseWith3D> registerCardResult = masterpassRegisterCardResponse.registerCardResult;
        ServiceResponse errorValue = masterpassRegisterCardResponse.serviceResult;
        PaymentInfoActivity paymentInfoActivity = this.activity;
        if (registerCardResult == null) {
            // When registerCardResult is null but serviceResult is set, this handler does nothing.
            if (errorValue == null) {
                paymentInfoActivity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_failed"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_register_title"));
            }
        } else {
            // NEED_BANK_VALIDATION selects the bank password prompt, and any other or null code
            // selects the SMS prompt; getResult() is not null-checked before use.
            int otpMessage = Intrinsics.areEqual(registerCardResult.getResult().getResponseCode(), MasterpassUtils.ValidationCodes.NEED_BANK_VALIDATION) ? R.string.enter_bank_pwd : R.string.enter_sms_pwd;
            paymentInfoActivity.setOtpTransactionType(paymentInfoActivity.getOtpTransactionTypeRegisterCard());
            // The final false matches the link handler's first prompt, while
            // MasterpassValidateResultHandler passes true when it reopens the dialog.
            paymentInfoActivity.showOtpDialog(otpMessage, masterpassRegisterCardResponse.registerCardResult.getResult().getRetrievalReferenceNumber(), false);
            // The event is tracked only on the path where a register result exists, after the OTP
            // dialog is requested.
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
        }
        return Unit.INSTANCE;
    }
}
