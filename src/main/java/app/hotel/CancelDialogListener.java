/*
 * Cancel listener for a CouponWarningDialog shown by PelvoVelFragment; the type given at
 * construction picks which cancel behaviour runs.
 */
package app.hotel;

import android.content.DialogInterface;

import app.busticket.CouponWarningDialog;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final PelvoVelFragment fragment;
    public final CouponWarningDialog dialog;

    public CancelDialogListener(PelvoVelFragment pelvoVelFragment, CouponWarningDialog couponWarningDialog, int type) {
        this.type = type;
        this.fragment = pelvoVelFragment;
        this.dialog = couponWarningDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 tells the view model first and then dismisses the dialog itself. Any other kind
        // hands both objects to the fragment's static handler, which decides what cancelling
        // means.
        switch (type) {
            case 0:
                fragment.getViewModel().onDialogCancelled();
                dialog.dismiss();
                return;
            default:
                PelvoVelFragment.onCouponDialogCancelled(fragment, dialog);
                return;
        }
    }
}
