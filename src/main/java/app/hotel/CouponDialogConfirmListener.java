package app.hotel;

import app.busticket.ActionCallback;
import app.busticket.CouponWarningDialog;

/**
 * The confirm button of the checkout's coupon dialogs, chosen by type: 0 paying at the hotel drops
 * the coupon, 1 the coupon is removed; the dialog closes.
 */
public final class CouponDialogConfirmListener implements ActionCallback {
    public final PelvoVelFragment fragment;
    public final CouponWarningDialog dialog;
    public final int type;

    public CouponDialogConfirmListener(PelvoVelFragment fragment, CouponWarningDialog dialog, int type) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onAction() {
        if (type == 0) {
            fragment.getViewModel().onPayLaterCouponConfirmed();
        } else {
            fragment.getViewModel().onCouponDeleteConfirmed();
        }
        dialog.dismiss();
    }
}
