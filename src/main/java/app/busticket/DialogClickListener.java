/*
 * Routes clicks in the change-ticket dialog by a fixed action id. Id 0 dismisses the dialog, 1
 * calls the voucher handler, 2 calls the change-ticket handler, and any other id toggles the
 * how-to section.
 */
package app.busticket;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final FlightChangeTicketDialog dialog;

    public DialogClickListener(FlightChangeTicketDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                FlightChangeTicketDialog.onChangeWithVoucherClick(this.dialog);
                return;
            case 2:
                FlightChangeTicketDialog.onChangeTicketClick(this.dialog);
                return;
            default:
                FlightChangeTicketDialog.toggleHowtoSection(this.dialog);
        }
    }
}
