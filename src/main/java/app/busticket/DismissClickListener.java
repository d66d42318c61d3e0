/*
 * Closes its VoucherDialog on click; both switch branches call dismiss, so the stored mode makes
 * no difference to what happens.
 */
package app.busticket;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final VoucherDialog dialog;

    public DismissClickListener(VoucherDialog dialog, int mode) {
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
