package app.insurance;

import android.widget.CompoundButton;

/**
 * Id 0 routes to the partial cancel toggle and any other id routes to the cancel-all toggle, each
 * receiving the new checked state.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final BusTicketFragment fragment;

    public SwitchCheckedListener(BusTicketFragment busTicketFragment, int i) {
        this.actionId = i;
        this.fragment = busTicketFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.actionId;
        BusTicketFragment busTicketFragment = this.fragment;
        switch (i) {
            case 0:
                BusTicketFragment.onSomeCancelToggled(busTicketFragment, isChecked);
                return;
            default:
                BusTicketFragment.onAllCancelToggled(busTicketFragment, isChecked);
                return;
        }
    }
}
