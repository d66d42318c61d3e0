/*
 * Adapts the edit-reservation fragment's picker and dialog callbacks to four listener interfaces,
 * with mode choosing which fragment handler each callback reaches. ValraFenClickListener uses mode
 * 0 for the location dialog.
 */
package app.hotel;

import java.util.Calendar;
import java.util.Map;

import analytics.DismissListener;
import analytics.ResultCallback;

import app.seat.ui.DateSelectListener;
import app.seat.ui.ResultListener;
import androidx.core.util.Pair;

public final class DialogCallbacks implements
        ResultCallback,
        DismissListener,
        DateSelectListener,
        ResultListener {
    public final int mode;
    public final EditHotelReservationFragment owner;
    public DialogCallbacks(EditHotelReservationFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public void onResult(Map data) {
        EditHotelReservationFragment.onLocationSelected(owner, data);
    }

    @Override
    public void onDateSelected(Calendar date, String tag) {
        // Only mode 3 means the return date; every other mode, including 0 to 2, treats the pick
        // as the departure date.
        switch (mode) {
            case 3:
                EditHotelReservationFragment.onReturnDateSelected(owner, date);
                break;
            default:
                EditHotelReservationFragment.onDepartureDateSelected(owner, date);
        }
    }

    @Override
    public void onDismiss() {
        switch (mode) {
            case 1:
                EditHotelReservationFragment.onDeparturePickerDismissed(owner);
                break;
            default:
                EditHotelReservationFragment.onPickerDismissed(owner);
        }
    }
    @Override
    public void onResult(Pair range) {
        // Here mode 2, not 3, selects the return range. An instance must therefore use the mode
        // that matches the callback it will receive.
        switch (mode) {
            case 2:
                EditHotelReservationFragment.onReturnRangeSelected(owner, range);
                break;
            default:
                EditHotelReservationFragment.onDepartureRangeSelected(owner, range);
        }
    }
}
