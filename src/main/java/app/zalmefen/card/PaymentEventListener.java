/*
 * Forwards several callbacks to static hooks on BusCardPaymentFragment. A dismiss selects the
 * other-card option, and a card position goes to onCardOptionSelected. As a Consumer, type 1
 * handles a Masterpass mode flag, 2 a saved-card list, 3 a Masterpass state flag and 5 a shown
 * flag that logs an event. Every other type counts as a card-number change.
 */
package app.zalmefen.card;

import java.util.List;

import app.cards2.CardPositionListener;
import app.dialog.DismissListener;
import io.reactivex.functions.Consumer;
public final class PaymentEventListener implements CardPositionListener, Consumer, DismissListener {

    public final BusCardPaymentFragment fragment;

    @Override 
    public void onDismiss() {
        BusCardPaymentFragment.selectOtherCard(this.fragment);
    }

    public PaymentEventListener(BusCardPaymentFragment busCardPaymentFragment, int i) {
        this.type = i;
        this.fragment = busCardPaymentFragment;
    }

    public final int type;

    @Override 
    public void onCardPositionSelected(int i) {
        BusCardPaymentFragment.onCardOptionSelected(this.fragment, i);
    }

    @Override // Consumer
    public void accept(Object obj) {
        int i = this.type;
        if (i == 1) {
            // The value is cast without a check; a value of the wrong type throws
            // ClassCastException.
            BusCardPaymentFragment.onMasterpassModeChanged(this.fragment, (Boolean) obj);
            return;
        }
        if (i == 2) {
            BusCardPaymentFragment.onSavedCardsLoaded(this.fragment, (List) obj);
            return;
        }
        if (i == 3) {
            BusCardPaymentFragment.updateMasterpassState(this.fragment, (Boolean) obj);
        } else if (i != 5) {
            // Types other than 1, 2, 3 and 5 land here, and the emitted value is not used.
            BusCardPaymentFragment.onCardNumberChanged(this.fragment);
        } else {
            Boolean shown = (Boolean) obj;
            // Only true logs the event; a null value throws NullPointerException when unboxed.
            if (shown) {
                this.fragment.logEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Shown for Masterpass");
            }
        }
    }
}
