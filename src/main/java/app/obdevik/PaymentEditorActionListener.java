/*
 * Handles IME actions on the card payment form. Kinds 0 and 1 both move focus to the expiry-date
 * field on the Next action, and every other kind defers to the fragment's static
 * handleEditorAction.
 */
package app.obdevik;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor-action listener for the card payment form.
 * Kinds:
 *   0, 1: move focus to the expiry-date field on the IME "next" action
 *   other: delegate to FlightCreditCardPaymentFragment.handleEditorAction
 */
public final class PaymentEditorActionListener implements TextView.OnEditorActionListener {
    public final FlightCreditCardPaymentFragment host;
    public final int kind;

    public PaymentEditorActionListener(FlightCreditCardPaymentFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: {
                final FlightCreditCardPaymentFragment f = host;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    f.binding.expDateInputLayout.requestInputFocus();
                    // Returning true consumes the action; any other action returns false so the
                    // default editor handling still runs.
                    return true;
                }
                return false;
            }
            case 1: {
                final FlightCreditCardPaymentFragment f = host;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    f.binding.expDateInputLayout.requestInputFocus();
                    return true;
                }
                return false;
            }
            // The handler's boolean is returned as it is and decides whether the action counts as
            // handled.
            default:
                return FlightCreditCardPaymentFragment.handleEditorAction(host, actionId);
        }
    }
}
