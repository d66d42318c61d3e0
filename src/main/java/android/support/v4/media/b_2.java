package android.support.v4.media;

import app.adapter.OnSubItemClickListener;
import app.callbacks3.NavigationAction;
import app.ui.cards.MasterpassCardListener;

import com.mirovia.turkiye.view.CardNumberTextListener;

/**
 * The app's listeners that share one class (the name callers use; not a support-library class).
 * The kind in a says which screen the target in b is; the code that receives the listener reads b:
 * 15: the location picker (LocationPickerFragment) whose grouped locations' sub-rows were tapped
 *     (valrafen.FlightViewHolder);
 * 17: the Masterpass card list (MasterpassCardListFragment) whose saved-card rows were tapped
 *     (CheckedChangeListener kind 2, ClickDispatcher kind 5);
 * 18: the Masterpass card registration form (MasterpassRegisterCardFragment), told the card
 *     number's prefix as it is typed;
 * the flight checkout (ObdeVikActivity) answering the cancellation insurance offer
 *     (FlightCancellationInsuranceDialog).
 */
public final class b_2 extends NavigationAction implements OnSubItemClickListener, MasterpassCardListener, CardNumberTextListener {
    public final int a;
    public final Object b;

    public b_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * The registration form offers no installments and keeps nothing per card prefix: the number
     * is read whole when the form is sent, so the prefix callbacks have nothing to do there.
     */
    @Override
    public void getFirst6Chars(String cardNumber) {
    }

    @Override
    public void getFirst8Chars(String cardNumber) {
    }

    @Override
    public void cancelInstallment() {
    }
}
