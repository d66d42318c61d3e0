/*
 * Forwards checked-state changes to static handlers on CancelTicketDialog2, chosen by an action id
 * fixed at construction. Id 0 goes to onSomeCancelToggled and every other id goes to
 * onAllCancelToggled; each receives the fragment and the new checked state.
 */
package app.insurance;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final CancelTicketDialog2 fragment;

    public SwitchCheckedListener(CancelTicketDialog2 busTicketFragment, int i) {
        this.actionId = i;
        this.fragment = busTicketFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.actionId;
        CancelTicketDialog2 busTicketFragment = this.fragment;
        switch (i) {
            case 0:
                CancelTicketDialog2.onSomeCancelToggled(busTicketFragment, isChecked);
                return;
            default:
                CancelTicketDialog2.onAllCancelToggled(busTicketFragment, isChecked);
                return;
        }
    }
}
