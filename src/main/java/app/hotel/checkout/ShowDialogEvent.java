/*
 * Wraps a built alert dialog as a payment event, so the screen collecting these events can show
 * it.
 */
package app.hotel.checkout;

import ui.dialog.AlertDialog;

/** Shows the given alert dialog. */
public final class ShowDialogEvent extends PaymentEvent {
    private final AlertDialog dialog;

    public ShowDialogEvent(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    public final AlertDialog getDialog() {
        return dialog;
    }
}
