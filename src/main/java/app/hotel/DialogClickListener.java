/*
 * Routes the hotel cancellation dialog's button clicks by mode. Mode 0 opens the reason spinner, 2
 * continues, and 5 notifies the dialog's listener of the reservation; modes 1, 3, 4 and 6 and any
 * other value just dismiss the dialog.
 */
package app.hotel;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener{
    public final HotelCancellationDialog owner;
    public final int mode;
    public DialogClickListener(HotelCancellationDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                HotelCancellationDialog.openReasonSpinner(owner);
                break;
            case 1:
                owner.dismiss();
                break;
            case 2:
                HotelCancellationDialog.onContinueClicked(owner);
                break;
            case 3:
                owner.dismiss();
                break;
            case 4:
                owner.dismiss();
                break;
            case 5:
                HotelCancellationDialog.notifyListenerOfReservation(owner);
                break;
            case 6:
                owner.dismiss();
                break;
            default:
                owner.dismiss();
        }
    }
}
