/*
 * Closes a CancelTicketInfoDialog. The action id stored at construction selects a branch, but
 * every branch, id 0 and the default alike, calls dismiss, so the id never changes the outcome.
 */
package app.insurance;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int actionId;
    public final CancelTicketInfoDialog dialog;

    public DismissClickListener(CancelTicketInfoDialog cancelTicketInfoDialog, int i) {
        this.actionId = i;
        this.dialog = cancelTicketInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
