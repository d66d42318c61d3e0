/*
 * Handles the result of registering a new card with Masterpass. A service result shows the
 * register-succeeded message and then the view model's loading state. A response with neither a
 * service result nor a register result shows the register-failed message. Otherwise the Masterpass
 * manager's new-card model is flagged as new and given the retrieval reference number, the pending
 * OTP type is set to register card, and the OTP dialog opens. MasterpassValidateTransactionHandler
 * later matches that stored reference before attaching the card's unique number.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceResponse;
import com.cytavex.androidside.domain.model.MPNewAddedCardModel;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;

import app.currency2.FlightTextUtils;
import app.currency2.MasterpassUtils.ValidationCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import masterpass.MasterpassManager;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

public final class MasterpassRegisterCardHandler extends Lambda implements Function1 {
    public final ObdeVikActivity $activity;

    public MasterpassRegisterCardHandler(ObdeVikActivity obdeVikActivity) {
        super(1);
        this.$activity = obdeVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MasterpassRegisterCardResponse masterpassRegisterCardResponse = (MasterpassRegisterCardResponse) obj;
        Intrinsics.checkNotNullParameter(masterpassRegisterCardResponse, "res");
        MPResponse<GeneralAccountResponseWith3D> mPResponse = masterpassRegisterCardResponse.registerCardResult;
        ServiceResponse serviceResult = masterpassRegisterCardResponse.serviceResult;
        if (serviceResult != null) {
            // Message and title both come from localized HTML strings, and the title is shared
            // with the failure branch.
            this.$activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_succeed"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_register_title"));
            this.$activity.masterpassViewModel.showLoading();
        } else if (mPResponse == null) {
            this.$activity.showMessage(FlightTextUtils.getLocalizedHtml("masterpass_card_register_failed"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("masterpass_card_register_title"));
        } else {
            MasterpassManager masterpassManager = this.$activity.getMasterpassManager();
            // The manager and its new-card model must exist here: checkNotNull throws if either
            // lookup yields null, before the flag is set.
            MPNewAddedCardModel newAddedCardModel = masterpassManager != null ? masterpassManager.mpNewAddedCardModel : null;
            Intrinsics.checkNotNull(newAddedCardModel);
            newAddedCardModel.setNewAddCard(true);
            MasterpassManager masterpassManager2 = this.$activity.getMasterpassManager();
            MPNewAddedCardModel mPNewAddedCardModel = masterpassManager2 != null ? masterpassManager2.mpNewAddedCardModel : null;
            Intrinsics.checkNotNull(mPNewAddedCardModel);
            // This is the reference MasterpassValidateTransactionHandler compares,
            // case-sensitively, with the verification result's retrieval reference before storing
            // the card's unique number.
            mPNewAddedCardModel.setRefNo(masterpassRegisterCardResponse.registerCardResult.getResult().getRetrievalReferenceNumber());
            ObdeVikActivity obdeVikActivity = this.$activity;
            int messageId = Intrinsics.areEqual(masterpassRegisterCardResponse.registerCardResult.getResult().getResponseCode(), ValidationCodes.NEED_BANK_VALIDATION) ? R.string.masterpass_bank_otp_message : R.string.masterpass_otp_message;
            // Type 2 is the register-card value in PaymentFlowState; the validate handler uses it
            // to take the card-register path.
            obdeVikActivity.setOtpTransactionType(2);
            ObdeVikActivity.showOtpDialog(obdeVikActivity, obdeVikActivity.getString(messageId), masterpassRegisterCardResponse.registerCardResult.getResult().getRetrievalReferenceNumber(), false);
        }
        return Unit.INSTANCE;
    }
}
