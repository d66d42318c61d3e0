/*
 * Keeps the two payment choices of PaymentOptionsFragment exclusive. Type 0 handles the bank card
 * choice and any other type the Google Pay choice. Checking one shows its frame, hides the other
 * frame, unchecks the other radio button and emits the choice's name on
 * paymentOptionSelectionButtonVisibilitySignal. Unchecking only hides its own frame.
 */
package app.zalmefen.card;

import android.view.View;
import android.widget.CompoundButton;


public final class PaymentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final PaymentOptionsFragment fragment;

    public PaymentCheckedChangeListener(final PaymentOptionsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override 
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (this.type) {
            default:
                final PaymentOptionsFragment fragment = this.fragment;
                if (b) {
                    fragment.binding.frameLayoutGooglePay.setVisibility(View.VISIBLE);
                    this.fragment.binding.frameLayoutBankCreditCard.setVisibility(View.GONE);
                    // If the other button carries this listener, setChecked(false) calls it back
                    // with false, which only hides a frame, so the two calls do not loop.
                    this.fragment.binding.radioButtonBankCreditCard.setChecked(false);
                    // Subscribers receive the plain name "GooglePay", and "CreditCard" from the
                    // other branch.
                    this.fragment.paymentOptionSelectionButtonVisibilitySignal.onNext("GooglePay");
                    break;
                }
                fragment.binding.frameLayoutGooglePay.setVisibility(View.GONE);
                break;
            case 0:
                final PaymentOptionsFragment cardFragment = this.fragment;
                if (b) {
                    cardFragment.binding.frameLayoutBankCreditCard.setVisibility(View.VISIBLE);
                    this.fragment.binding.frameLayoutGooglePay.setVisibility(View.GONE);
                    this.fragment.binding.radioButtonGooglePay.setChecked(false);
                    // Emitted only on checking; unchecking emits nothing.
                    this.fragment.paymentOptionSelectionButtonVisibilitySignal.onNext("CreditCard");
                    break;
                }
                cardFragment.binding.frameLayoutBankCreditCard.setVisibility(View.GONE);
                break;
        }
    }
}
