/*
 * Click handler that sends a tap to one of PopupDialogFragment's static close methods, picked by
 * the action code given at construction.
 */
package app.ui.popup;

import android.view.View;

public final class PopupButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Code 0 applies filters then hides loading, 1 only hides loading, and any other code
        // takes the same steps as 0; each one dismisses the dialog.
        switch(action) {
            case 0: {
                PopupDialogFragment.confirmAndDismiss(owner);
                break;
            }
            case 1: {
                PopupDialogFragment.notifyAndDismiss(owner);
                break;
            }
            default: {
                PopupDialogFragment.confirmAllAndDismiss(owner);
                break;
            }
        }
    }

    public PopupButtonListener(PopupDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final int action;
    public final PopupDialogFragment owner;
}
