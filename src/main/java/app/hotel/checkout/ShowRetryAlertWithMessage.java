/*
 * A PaymentEvent holding an AlertDialog that may be null. equals, hashCode and toString all accept
 * a null dialog, and a null dialog hashes to 0.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AlertDialog;

public final class ShowRetryAlertWithMessage extends PaymentEvent {
    private final AlertDialog dialog;

    /**
     * Keeps the dialog reference as given, with no null check.
     */
    public ShowRetryAlertWithMessage(AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

    public final AlertDialog getDialog() {
        return this.dialog;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRetryAlertWithMessage)) {
            return false;
        }
        // Intrinsics.areEqual passes to the dialog's own equals, so two events match when their
        // dialogs are equal or when both are null.
        return Intrinsics.areEqual(this.dialog, ((ShowRetryAlertWithMessage) other).dialog);
    }

    public int hashCode() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            return 0;
        }
        return alertDialog.hashCode();
    }

    public String toString() {
        AlertDialog alertDialog = this.dialog;
        return "ShowRetryAlertWithMessage(dialog=" + alertDialog + ")";
    }
}
