/*
 * Sends the search dialog's date, picker-dismiss and location results to static handlers on the
 * fragment. Each callback picks the pick-up or drop handler from type, but the three switches test
 * different values: 0 for dates, 1 for dismissals and 2 for locations.
 */
package app.car.detail;

import analytics.DismissListener;
import analytics.ResultCallback;
import app.seat.ui.DateSelectListener;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

import java.util.Calendar;
import java.util.Map;

/** Shared callback for the search dialog; {@code type} selects which fragment handler runs. */
public final class DialogCallback implements DateSelectListener, DismissListener, ResultCallback {
    public final int type;
    public final CarSearchDialogFragment fragment;

    public DialogCallback(CarSearchDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Calendar date, String sdate) {
        // Type 0 goes to pick-up; any other type, including 2 and 3, goes to drop.
        switch (this.type) {
            case 0:
                CarSearchDialogFragment.onPickUpDateSelected(this.fragment, date);
                return;
            default:
                CarSearchDialogFragment.onDropDateSelected(this.fragment, date);
                return;
        }
    }

    @Override
    public void onDismiss() {
        switch (this.type) {
            case 1:
                CarSearchDialogFragment.onPickUpDatePickerDismissed(this.fragment);
                return;
            default:
                CarSearchDialogFragment.onDropDatePickerDismissed(this.fragment);
                return;
        }
    }

    @Override
    public void onResult(Map result) {
        // PromptLambda builds type 2 for the pick-up location dialog and type 3 for drop-off, so
        // type 3 lands in the default branch.
        switch (this.type) {
            case 2:
                CarSearchDialogFragment.onPickUpLocationSelected(this.fragment, result);
                return;
            default:
                CarSearchDialogFragment.onDropLocationSelected(this.fragment, result);
                return;
        }
    }
}
