/*
 * Routes radio-group selection changes by mode. Mode 0 goes to the hotel cancellation dialog's
 * scope handler; any other mode goes to the seat-method handler of GaldaVikForeignViewHolder.
 */
package app.hotel;

import android.widget.RadioGroup;

import app.journeylist.holder.GaldaVikForeignViewHolder;

public final class CheckedChangeRouter implements RadioGroup.OnCheckedChangeListener {
    public final Object target;
    public final int mode;
    public CheckedChangeRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                // The target is only cast here, so a target of the wrong type throws
                // ClassCastException at the first selection change, not when the router is built.
                HotelCancellationDialog.onCancelScopeChanged((HotelCancellationDialog) target, group, checkedId);
                break;
            default:
                GaldaVikForeignViewHolder.onSeatMethodChecked((GaldaVikForeignViewHolder) target, group, checkedId);
        }
    }
}
