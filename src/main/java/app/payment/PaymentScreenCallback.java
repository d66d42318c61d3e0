/*
 * Callback for the hotel card form that serves three roles: an Rx Consumer whose type picks the
 * handler, a dismiss listener and a card-position listener. Each role forwards to static handlers
 * on the owner fragment.
 */
package app.payment;

import app.cards2.CardPositionListener;
import app.dialog.DismissListener;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class PaymentScreenCallback implements Consumer, DismissListener, CardPositionListener {
    public final int type;
    public final HotelCreditCardFragment owner;

    public PaymentScreenCallback(HotelCreditCardFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCardPositionSelected(int position) {
        // Forwards the chosen position untouched; this path does not depend on type.
        HotelCreditCardFragment.onCardItemSelected(this.owner, position);
    }

    @Override
    public final void onDismiss() {
        // On dismiss, the owner switches to the new-card option, whatever the type.
        HotelCreditCardFragment.selectNewCardOption(this.owner);
    }

    @Override
    public final void accept(Object reference) {
        List savedCards;
        String s;
        Boolean b;
        switch (this.type) {
            // Any type other than 0, 1 or 2 expects a String and tells the owner that the card
            // number changed.
            default: {
                s = (String)reference;
                HotelCreditCardFragment.onCardNumberChanged(this.owner);
                break;
            }
            // Types 0 and 2 both take a Boolean but call different owner handlers.
            case 2: {
                b = (Boolean)reference;
                HotelCreditCardFragment.updateMasterpassLoader(this.owner, b);
                break;
            }
            case 1: {
                savedCards = (List)reference;
                HotelCreditCardFragment.onSavedCardsLoaded(this.owner, savedCards);
                break;
            }
            case 0: {
                b = (Boolean)reference;
                HotelCreditCardFragment.onMasterpassChecked(this.owner, b);
                break;
            }
        }
    }
}
