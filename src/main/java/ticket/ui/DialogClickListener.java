/*
 * Opens a VoucherDialog on the owning holder's activity when clicked; kind 0 passes the int 2 and
 * any other kind passes 1. On both paths the dialog is made uncancellable, so back presses and
 * outside taps do not dismiss it.
 */
package ticket.ui;

import android.view.View;

import app.busticket.VoucherDialog;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final BusTicketViewHolder owner;
    public final int kind;

    public DialogClickListener(BusTicketViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BusTicketViewHolder busTicketViewHolder = owner;
                VoucherDialog voucherDialog = new VoucherDialog(busTicketViewHolder.activity, 2);
                voucherDialog.setCancelable(false);
                voucherDialog.setCanceledOnTouchOutside(false);
                voucherDialog.show();
                break;
            }
            default: {
                BusTicketViewHolder busTicketViewHolder = owner;
                VoucherDialog voucherDialog = new VoucherDialog(busTicketViewHolder.activity, 1);
                voucherDialog.setCancelable(false);
                voucherDialog.setCanceledOnTouchOutside(false);
                voucherDialog.show();
                break;
            }
        }
    }
}
