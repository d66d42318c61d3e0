/*
 * Click listener for BusCardPaymentFragment whose action depends on type. Type 0 shows the CVC
 * help text, type 1 checks the other-card radio button, and any other type toggles the saved-card
 * list.
 */
package app.zalmefen.card;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.currency2.FlightTextUtils;

public final class PaymentClickListener implements View.OnClickListener {

    public final BusCardPaymentFragment fragment;
    public final int type;

    public PaymentClickListener(BusCardPaymentFragment busCardPaymentFragment, int i) {
        this.type = i;
        this.fragment = busCardPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The localized HTML is parsed into styled text here, before it reaches
                // showCvcInfo.
                Spanned fromHtml = Html.fromHtml(FlightTextUtils.getLocalizedHtml("payment_cvc_info_detail_text"));
                this.fragment.showCvcInfo(fromHtml);
                return;
            case 1:
                // Checking the button in code triggers any checked-change listener on it, just as
                // a user tap would.
                this.fragment.binding.otherCardLayoutId.itemSelectRadioButton.setChecked(true);
                return;
            default:
                BusCardPaymentFragment.toggleSavedCards(this.fragment);
                return;
        }
    }
}
