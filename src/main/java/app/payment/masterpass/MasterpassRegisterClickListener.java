/*
 * Handles two taps on MasterpassRegisterCardFragment. Kind 0 validates the form and submits a card
 * registration through the fragment's MasterpassManager, and any other kind shows the CVC
 * explanation.
 */
package app.payment.masterpass;

import app.currency2.LocalizationHelper;
import android.text.Html;
import android.view.View;

import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

public final class MasterpassRegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final MasterpassRegisterCardFragment owner;

    public MasterpassRegisterClickListener(MasterpassRegisterCardFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MasterpassRegisterCardFragment fragment = this.owner;
                // A true tryClick result drops the tap entirely, with no message shown.
                if (!fragment.veldaVex.tryClick(1000)) {
                    // The checks run in a fixed order (card number, expiry, then CVC), and only
                    // the first failure is reported.
                    String cardNumber = fragment.binding.creditCardInputLayout.getInputEditText().rawText$Masterpass_release();
                    if (cardNumber.isEmpty()) {
                        fragment.showMessage(LocalizationHelper.getLocalizedHtml("masterpass_error_invalid_card_number_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                    } else if (!fragment.binding.expDateInputLayout.validate()) {
                        fragment.showMessage(LocalizationHelper.getLocalizedHtml("masterpass_error_invalid_exp_date_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                    } else if (fragment.binding.cvcInputLayout.getInputEditText().rawText$Masterpass_release().isEmpty()) {
                        fragment.showMessage(LocalizationHelper.getLocalizedHtml("masterpass_error_invalid_cvc_number_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                    } else {
                        // The expiry string is split on "/" and each part is parsed as an int, so
                        // "08/27" gives 8 and 27, passed in that order. Input without "/" makes
                        // split[1] throw, and a non-numeric part makes parseInt throw
                        // NumberFormatException.
                        String[] split = fragment.binding.expDateInputLayout.getInputString().split("/");
                        // The holder name comes from the fragment's cardHolderName field, and an
                        // empty string fills the argument after it.
                        MasterpassRegisterCardRequest masterpassRegisterCardRequest = new MasterpassRegisterCardRequest(fragment.binding.creditCardInputLayout.getInputEditText(), Integer.parseInt(split[0]), Integer.parseInt(split[1]), fragment.cardHolderName, "", fragment.binding.cvcInputLayout.getInputEditText(), fragment.binding.mpCheckBoxId);
                        // The phone number is emitted on setMsisdn before the card request goes to
                        // registerNewCard.
                        fragment.getMasterpassManager().setMsisdn.accept(fragment.phoneNumber);
                        fragment.getMasterpassManager().registerNewCard.accept(masterpassRegisterCardRequest);
                        return;
                    }
                    return;
                }
                return;
            default:
                MasterpassRegisterCardFragment masterpassRegisterCardFragment = this.owner;
                masterpassRegisterCardFragment.showCvcInfo(Html.fromHtml(LocalizationHelper.getLocalizedHtml("payment_cvc_info_detail_text")));
                return;
        }
    }
}
