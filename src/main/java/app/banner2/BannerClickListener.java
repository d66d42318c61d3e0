/*
 * Routes a click to one of the dialog's static handlers by a fixed action code: 0 closes the
 * popup, 1 opens the hotel reservation flow, and any other value opens car rental.
 */
package app.banner2;

import android.view.View;

public final class BannerClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentSuccessBannerDialog dialog;

    public BannerClickListener(PaymentSuccessBannerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PaymentSuccessBannerDialog.closePopup(dialog);
                return;
            case 1:
                PaymentSuccessBannerDialog.openHotelReservation(dialog);
                return;
            // Every code except 0 and 1 lands here, negatives included; the dialog passes 2 for
            // the car card.
            default:
                PaymentSuccessBannerDialog.openCarRental(dialog);
                return;
        }
    }
}
