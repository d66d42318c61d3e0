/*
 * Handles the edit-reservation screen's clicks by mode. Mode 0 opens the location dialog, 1 the
 * departure picker, 2 and 3 the return date picker, and 4 the passenger picker. Mode 5 closes the
 * screen, and any other value submits the search.
 */
package app.hotel;

import android.view.View;

import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

public final class ValraFenClickListener implements View.OnClickListener {
    public final int mode;
    public final EditHotelReservationFragment owner;
    public ValraFenClickListener(EditHotelReservationFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // DialogCallbacks in mode 0 forwards the map result to the fragment's location
                // handler. The dialog is shown on the owner's child fragment manager, so it
                // belongs to that fragment.
                DialogCallbacks callbackListener = new DialogCallbacks(owner, 0);
                HotelLocationDialog dialog = new HotelLocationDialog();
                dialog.setResultDataListener(callbackListener);
                dialog.setFullScreen(true);
                dialog.show(owner.getChildFragmentManager(), dialog.getTag());
                break;
            case 1:
                EditHotelReservationFragment.openDeparturePicker(owner);
                break;
            case 2:
                owner.openReturnDatePicker();
                break;
            case 3:
                owner.openReturnDatePicker();
                break;
            case 4:
                EditHotelReservationFragment.openPassengerPicker(owner);
                break;
            case 5:
                owner.close();
                break;
            default:
                EditHotelReservationFragment.submitSearch(owner);
        }
    }
}
