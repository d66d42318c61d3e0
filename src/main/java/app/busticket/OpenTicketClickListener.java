/*
 * Sends a view click to one of three static handlers of the cancellation-insurance dialog, chosen
 * by an integer action code, so one listener class serves several buttons.
 */
package app.busticket;

import android.view.View;

public final class OpenTicketClickListener implements View.OnClickListener {

    public final int action;
    public final FlightCancellationInsuranceDialog target;

    public OpenTicketClickListener(FlightCancellationInsuranceDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 means more info, 1 means no, and any other value means yes.
        switch (this.action) {
            case 0:
                FlightCancellationInsuranceDialog.onMoreInfoClicked(this.target);
                return;
            case 1:
                FlightCancellationInsuranceDialog.onNoClicked(this.target);
                return;
            default:
                FlightCancellationInsuranceDialog.onYesClicked(this.target);
                return;
        }
    }
}
