/*
 * Forwards a click to one OpenTicketDialog static action chosen by mode: 0 and 1 reach the two
 * dismissWithAttempt variants, 2 dismissWithConfirm, 3 and 4 the two dismissWithCancel variants,
 * and any other value toggleHowto. The mode is fixed at construction, so each view needs its own
 * instance.
 */
package app.busticket;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final OpenTicketDialog dialog;

    public OptionClickListener(OpenTicketDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OpenTicketDialog.dismissWithAttempt(dialog);
                break;
            case 1:
                OpenTicketDialog.dismissWithAttemptAlt(dialog);
                break;
            case 2:
                OpenTicketDialog.dismissWithConfirm(dialog);
                break;
            case 3:
                OpenTicketDialog.dismissWithCancel(dialog);
                break;
            case 4:
                OpenTicketDialog.dismissWithCancelAlt(dialog);
                break;
            default:
                OpenTicketDialog.toggleHowto(dialog);
                break;
        }
    }
}
