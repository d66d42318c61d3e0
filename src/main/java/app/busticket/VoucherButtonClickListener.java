/*
 * Closes a VoucherDialog on click. The case for action 0 and the default case both call dismiss,
 * so every action code has the same effect.
 */
package app.busticket;

import android.view.View;

public final class VoucherButtonClickListener implements View.OnClickListener {
    public final int action;
    public final VoucherDialog dialog;

    public VoucherButtonClickListener(VoucherDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
