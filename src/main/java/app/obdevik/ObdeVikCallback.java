/*
 * Serves the credit-card payment fragment as an Rx consumer, a card-position listener and a
 * dismiss listener at once. The which code picks what accept does with each emitted value. Codes 1
 * and 3 apply Boolean flags, and code 2 loads saved cards. Code 5 reacts to the typed card prefix,
 * and every other code forwards a card-number change. Card selection and dismissal always go to
 * the fragment's static helpers, whatever the code.
 */
package app.obdevik;

import app.cards2.CardPositionListener;
import app.currency2.MasterpassUtils;
import app.dialog.DismissListener;

import java.util.List;

public final class ObdeVikCallback implements CardPositionListener, io.reactivex.functions.Consumer, DismissListener {
    /**
     * Selects the branch in accept only; onCardPositionSelected and onDismiss ignore it.
     */
    public final int which;

    public final FlightCreditCardPaymentFragment fragment;

    public ObdeVikCallback(FlightCreditCardPaymentFragment flightCreditCardPaymentFragment, int which) {
        this.which = which;
        this.fragment = flightCreditCardPaymentFragment;
    }

    @Override
    public void accept(Object obj) {
        int which = this.which;
        FlightCreditCardPaymentFragment flightCreditCardPaymentFragment = this.fragment;
        // Codes 1 to 3 cast the emitted value to Boolean or List, so each instance must be
        // subscribed to a stream of the matching type.
        switch (which) {
            case 1:
                FlightCreditCardPaymentFragment.applyMasterpassMode(flightCreditCardPaymentFragment, (Boolean) obj);
                return;
            case 2:
                FlightCreditCardPaymentFragment.onSavedCardsLoaded(flightCreditCardPaymentFragment, (List) obj);
                return;
            case 3:
                FlightCreditCardPaymentFragment.onLinkMasterpassChanged(flightCreditCardPaymentFragment, (Boolean) obj);
                return;
            case 5:
                String str = (String) obj;
                // Spaces are stripped so formatted input counts only digits; for example "4111 11"
                // becomes "411111", length 6.
                String cardNumber = flightCreditCardPaymentFragment.binding.creditCardInputLayout.getInputString().replace(" ", "");
                // Fewer than six digits clears the installments; exactly six resolves the card brand.
                if (cardNumber.length() < 6) {
                    flightCreditCardPaymentFragment.session.selectedInstallmentPosition = 0;
                    flightCreditCardPaymentFragment.resetInstallmentSelection();
                    flightCreditCardPaymentFragment.showInstallmentFragment(null, true);
                } else if (cardNumber.length() == 6) {
                    // Only the part before the first "-" of the brand label is stored; for
                    // example, a label "A-B" sets lastPaymentMethod to "A". Lengths above six
                    // change nothing in this branch.
                    String[] split = MasterpassUtils.cardBrandLabel(cardNumber).split("-");
                    flightCreditCardPaymentFragment.session.lastPaymentMethod = split[0];
                }
                return;
            // Covers codes 0, 4 and any value above 5; the emitted text is cast but only the
            // fragment is passed on.
            default:
                String str2 = (String) obj;
                FlightCreditCardPaymentFragment.onCardNumberChanged(flightCreditCardPaymentFragment);
                return;
        }
    }

    @Override
    public void onCardPositionSelected(int position) {
        // The position is passed straight to the fragment, with no bounds check here.
        FlightCreditCardPaymentFragment.onCardSelected(this.fragment, position);
    }

    @Override
    public void onDismiss() {
        // When a dismissal is reported, the fragment's first card is selected.
        FlightCreditCardPaymentFragment.selectFirstCard(this.fragment);
    }
}
