/*
 * Click listener that dismisses a NonRefundableDialog; the index only tags which control it was
 * attached to.
 */
package app.busticket;

import android.view.View;

public final class NonRefundableDismissListener implements View.OnClickListener {
    public final int index;
    public final NonRefundableDialog dialog;
    public NonRefundableDismissListener(NonRefundableDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Both branches dismiss, so index 0 (close icon) and any other index (close button) act
        // the same.
        switch (index){
            default:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
