/*
 * Turns a checkbox toggle into one of three BusPassengerFragment actions, picked by the kind code
 * fixed at construction.
 */
package app.zalmefen.card;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BusPassengerFragment owner;

    public CheckedChangeListener(BusPassengerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 sets foreign-passenger mode and kind 1 shows or hides the shuttle choice. Every
        // other value, not just 2, goes to the not-TC mode setter.
        switch (kind) {
            case 0:
                BusPassengerFragment.setForeignPassengerMode(owner, isChecked);
                break;
            case 1:
                BusPassengerFragment.setShuttleVisible(owner, isChecked);
                break;
            default:
                owner.setNotTcMode(isChecked);
                break;
        }
    }
}
