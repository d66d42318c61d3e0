/*
 * Keyboard action handler for the hotel card form: on the Next action it moves focus to the
 * following input, which is chosen by type.
 */
package app.payment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.CreditCardBinding3;
import app.insurance.BaseMvpFragment;

public final class CardFieldEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final HotelCreditCardFragment owner;

    public CardFieldEditorActionListener(HotelCreditCardFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean b2 = false;
        // Type 0 moves focus to the expiry-date input; every other type moves it to the CVC input.
        switch (this.type) {
            default: {
                // The owner's binding is cast to CreditCardBinding3, so this works only when the
                // owner's binding is of that type.
                final BaseMvpFragment fragment = this.owner;
                // Returns true only for IME_ACTION_NEXT, which marks the action as handled; other
                // actions return false, so the TextView keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    ((CreditCardBinding3)fragment.binding).cvcInputLayout.focusInput();
                    b2 = true;
                    break;
                }
                break;
            }
            case 0: {
                final BaseMvpFragment fragment = this.owner;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    ((CreditCardBinding3)fragment.binding).expDateInputLayout.focusInput();
                    b2 = true;
                    break;
                }
                break;
            }
        }
        return b2;
    }
}
