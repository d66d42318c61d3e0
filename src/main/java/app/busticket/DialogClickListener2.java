/*
 * Routes a click to one of three actions on a FlightTicketRefundDialog, chosen by the integer
 * given at construction: 0 dismisses the dialog, 1 calls FlightTicketRefundDialog.confirm, and any
 * other value calls toggleHowto.
 */
package app.busticket;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int action;
    public final FlightTicketRefundDialog dialog;

    public DialogClickListener2(FlightTicketRefundDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                FlightTicketRefundDialog.confirm(dialog);
                break;
            default:
                FlightTicketRefundDialog.toggleHowto(dialog);
        }
    }

}
