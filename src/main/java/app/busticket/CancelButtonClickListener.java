/*
 * Handles a click for a CouponWarningDialog by a fixed action code: codes 0 and 1 cancel the
 * dialog, and every other code passes the dialog to CouponWarningDialog.notifyOk.
 */
package app.busticket;

import android.view.View;

public final class CancelButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CouponWarningDialog dialog;

    
    public CancelButtonClickListener(final CouponWarningDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        switch (this.action) {
            default: {
                CouponWarningDialog.notifyOk(this.dialog);
                break;
            }
            // The default branch is written first, but 0 and 1 still match here; action 2, for
            // example, reaches notifyOk.
            case 1:
            case 0: {
                this.dialog.cancel();
                break;
            }
        }
    }
}
