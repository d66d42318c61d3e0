/*
 * Handles the reply to a register-card request. If a service result is present, the card counts as
 * registered: a success message is shown and account access is fetched again. With no service
 * result, a missing register result shows a failure message. Otherwise the manager's new-card
 * model is marked as new and given the reference number, and then an OTP dialog for the
 * register-card step opens. ValidateTransactionHandler later reads that model and stores the card
 * unique number only when the references match.
 */
package app.zalmefen;

import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils.ValidationCodes;
import app.bus.payment.ZalmeFenViewModel;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;
import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.domain.model.MPNewAddedCardModel;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import masterpass.MasterpassManager;

public final class RegisterCardResultHandler extends Lambda implements Function1 {
    public final ZalmeFenActivity activity;

    public RegisterCardResultHandler(ZalmeFenActivity zalmeFenActivity) {
        super(1);
        this.activity = zalmeFenActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        MPNewAddedCardModel mpNewAddedCardModel;
        MPNewAddedCardModel mpNewAddedCardModel2;
        MasterpassRegisterCardResponse masterpassRegisterCardResponse = (MasterpassRegisterCardResponse) p0;
        Intrinsics.checkNotNullParameter(masterpassRegisterCardResponse, "res");
        // registerCardResult must be non-null here. Only the result it wraps may be null.
        GeneralAccountResponseWith3D result = masterpassRegisterCardResponse.registerCardResult.getResult();
        ServiceResponse serviceResponse = masterpassRegisterCardResponse.serviceResult;
        if (serviceResponse == null) {
            if (result == null) {
                // The failure and success messages share the same title key and differ only in
                // text and MessageStyle.
                this.activity.showTitledMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_failed"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_register_title"));
            } else {
                // The manager is read null-safely, but checkNotNull then throws if either the
                // manager or its new-card model is missing. This branch therefore needs both to
                // exist.
                MasterpassManager masterpassManager = this.activity.getMasterpassManager();
                if (masterpassManager != null) {
                    mpNewAddedCardModel2 = masterpassManager.mpNewAddedCardModel;
                } else {
                    mpNewAddedCardModel2 = null;
                }
                Intrinsics.checkNotNull(mpNewAddedCardModel2);
                // ValidateTransactionHandler checks the new-card flag and reference set here to
                // decide whether to copy the card unique number into this model.
                mpNewAddedCardModel2.setNewAddCard(true);
                MasterpassManager masterpassManager2 = this.activity.getMasterpassManager();
                if (masterpassManager2 != null) {
                    mpNewAddedCardModel = masterpassManager2.mpNewAddedCardModel;
                } else {
                    mpNewAddedCardModel = null;
                }
                Intrinsics.checkNotNull(mpNewAddedCardModel);
                mpNewAddedCardModel.setRefNo(masterpassRegisterCardResponse.registerCardResult.getResult().getRetrievalReferenceNumber());
                // The generic OTP text is used unless the code equals NEED_BANK_VALIDATION, in
                // which case masterpass_bank_otp_message is chosen.
                int i = R.string.masterpass_otp_message;
                if (Intrinsics.areEqual(masterpassRegisterCardResponse.registerCardResult.getResult().getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION)) {
                    i = R.string.masterpass_bank_otp_message;
                }
                // This is set before the dialog so that checking the entered code takes the
                // register-card branch in ValidateTransactionHandler.
                this.activity.setOtpTransactionType(this.activity.getOtpTransactionTypeRegisterCard());
                this.activity.showOtpDialog(this.activity.getString(i), masterpassRegisterCardResponse.registerCardResult.getResult().getRetrievalReferenceNumber(), false);
            }
        } else {
            this.activity.showTitledMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_register_title"));
            ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
            Intrinsics.checkNotNull(zalmeFenViewModel);
            // The view model must be non-null. Passing true matches every success path in the
            // validation handlers of this package.
            zalmeFenViewModel.fetchAccountAccess(true);
        }
        return Unit.INSTANCE;
    }
}
