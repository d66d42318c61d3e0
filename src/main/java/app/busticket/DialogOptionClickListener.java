/*
 * Routes a click in the flight cancel-ticket dialog to one of its actions, chosen by the integer
 * code fixed when the listener was built.
 */
package app.busticket;

import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final FlightCancelTicketDialog dialog;
    public final int action;
    public DialogOptionClickListener(FlightCancelTicketDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
  public final void onClick(View view) {
        // Code 0 only dismisses, 1 starts a refund cancellation and 2 a voucher cancellation. Any
        // other value, such as 3, toggles the how-to section.
        switch (this.action){
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1:{
                FlightCancelTicketDialog.onRefundCancel(dialog);
                return;
            }
            case 2:{
                FlightCancelTicketDialog.onVoucherCancel(dialog);
                return;
            }
            default:{
                FlightCancelTicketDialog.toggleHowTo(dialog);
                return;
            }

        }
    }
}
