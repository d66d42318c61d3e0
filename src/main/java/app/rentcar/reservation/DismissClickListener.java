/*
 * Click handler that closes a RentCarCancelFragment: the fragment and an int kind are stored at
 * construction, and onClick calls dismiss on that fragment.
 */
package app.rentcar.reservation;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * kind only picks a switch branch in onClick; any value other than 0 or 1 takes the default
     * branch.
     */
    public final int kind;
    public final RentCarCancelFragment owner;

    public DismissClickListener(RentCarCancelFragment popup, int index) {
        this.kind = index;
        this.owner = popup;
    }

    // Every kind of click dismisses the owner.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RentCarCancelFragment popup = this.owner;
                popup.dismiss();
                break;
            }
            case 1: {
                RentCarCancelFragment popup = this.owner;
                popup.dismiss();
                break;
            }
            default: {
                RentCarCancelFragment popup = this.owner;
                popup.dismiss();
                break;
            }
        }
    }
}
