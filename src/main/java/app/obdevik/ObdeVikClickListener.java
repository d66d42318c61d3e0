/*
 * Handles three clicks in the credit-card payment fragment, selected by the which code. Code 0
 * shows the localized CVC help text as an info message. Code 1 checks the radio button of the
 * "other card" item, and any other code toggles the saved-cards section.
 */
package app.obdevik;

import app.currency2.FlightTextUtils;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

public final class ObdeVikClickListener implements View.OnClickListener {
    public final int which;

    public final FlightCreditCardPaymentFragment fragment;

    public ObdeVikClickListener(FlightCreditCardPaymentFragment flightCreditCardPaymentFragment, int which) {
        this.which = which;
        this.fragment = flightCreditCardPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        FlightCreditCardPaymentFragment flightCreditCardPaymentFragment = this.fragment;
        // One listener class serves several views, so each view must be given its own code.
        switch (which) {
            case 0:
                // The localized string is parsed as HTML so its markup is rendered in the message.
                Spanned fromHtml = Html.fromHtml(FlightTextUtils.getLocalizedHtml("payment_cvc_info_detail_text"));
                flightCreditCardPaymentFragment.showMessage(fromHtml, MessageStyle.INFO, PartyRole.CLIENT);
                return;
            case 1:
                // Only the radio button is checked here; any reaction to that change is left to
                // listeners on the button.
                flightCreditCardPaymentFragment.binding.otherCardLayoutId.itemSelectRadioButton.setChecked(true);
                return;
            default:
                FlightCreditCardPaymentFragment.toggleSavedCardsExpanded(flightCreditCardPaymentFragment);
                return;
        }
    }
}
