/*
 * Click handler that dismisses a PaymentSummaryDialog; case 0 shares the default branch, so every
 * action code has the same effect.
 */
package app.ticket;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentSummaryDialog dialog;

    public DismissClickListener(final PaymentSummaryDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
            default:
                dialog.dismiss();
                break;
        }
    }
}
