/*
 * Click handler for the success dialog: a click dismisses the fragment whatever action code it
 * carries (0 for the close icon, 1 for the close button).
 */
package app.rentcar.reservation;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final int action;
    public final RentCarSuccessFragment fragment;

    public CloseClickListener(RentCarSuccessFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
