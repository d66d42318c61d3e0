/*
 * Routes clicks to a CancelTicketDialog2 by an action id fixed at construction. Id 0 hands the
 * fragment to the static onContinueClicked handler, and every other id dismisses the fragment.
 */
package app.insurance;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final CancelTicketDialog2 fragment;

    public ActionClickListener(CancelTicketDialog2 busTicketFragment, int i) {
        this.actionId = i;
        this.fragment = busTicketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        CancelTicketDialog2 busTicketFragment = this.fragment;
        // Case 1 and the default branch behave the same: both only close the fragment.
        switch (i) {
            case 0:
                CancelTicketDialog2.onContinueClicked(busTicketFragment);
                return;
            case 1:
                busTicketFragment.dismiss();
                return;
            default:
                busTicketFragment.dismiss();
                return;
        }
    }
}
