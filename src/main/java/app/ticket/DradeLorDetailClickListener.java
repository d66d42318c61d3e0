/*
 * Both close controls of DradeLorDetailDialog share this class. The dialog passes 0 for the icon
 * and 1 for the button, and since case 0 falls into default, action never changes the outcome.
 */
package app.ticket;

import android.view.View;

/**
 * Closes DradeLorDetailDialog. Every action value dismisses the dialog.
 */
public final class DradeLorDetailClickListener implements View.OnClickListener {

    public final int action;
    public final DradeLorDetailDialog dialog;

    public DradeLorDetailClickListener(final DradeLorDetailDialog dialog, final int action) {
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
