/*
 * Dismisses its VoucherDialog when clicked; the mode is kept but every branch of the switch does
 * the same dismissal.
 */
package app.busticket;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final VoucherDialog dialog;

    public DismissOnClickListener(VoucherDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
