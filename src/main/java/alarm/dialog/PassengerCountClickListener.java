/*
 * Handles clicks for RouteAlarmDialog, one listener per button, each acting directly on the
 * dialog's public passengerCount and binding. Plus and minus change the count by one within 1 to
 * 4, then refresh the button states before the count text; the other actions dismiss the dialog,
 * cancel it or submit it.
 */
package alarm.dialog;

import android.view.View;


/**
 * Click handler for the route alarm dialog; {@code action} selects the button:
 * 0 plus, 1 minus, 2 close, 3 cancel, otherwise set alarm.
 */
public final class PassengerCountClickListener implements View.OnClickListener {
    public final int action;
    public final RouteAlarmDialog dialog;

    public PassengerCountClickListener(RouteAlarmDialog routeAlarmDialog, int i) {
        this.action = i;
        this.dialog = routeAlarmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final RouteAlarmDialog routeAlarmDialog = this.dialog;
        switch (action) {
            case 0: {
                int count = routeAlarmDialog.passengerCount;
                // At 4 the click is ignored, so clicks alone never take the count above 4; from 3
                // it becomes 4 and plus is deselected.
                if (count < 4) {
                    routeAlarmDialog.passengerCount = count + 1;
                    routeAlarmDialog.updatePassengerTypeButtons();
                    routeAlarmDialog.binding.routeDialogPassengerTypeCountTextView.setText(String.valueOf(routeAlarmDialog.passengerCount));
                    return;
                }
                return;
            }
            case 1: {
                int count = routeAlarmDialog.passengerCount;
                if (count > 1) {
                    routeAlarmDialog.passengerCount = count - 1;
                    routeAlarmDialog.updatePassengerTypeButtons();
                    routeAlarmDialog.binding.routeDialogPassengerTypeCountTextView.setText(String.valueOf(routeAlarmDialog.passengerCount));
                    return;
                }
                return;
            }
            case 2:
                routeAlarmDialog.dismiss();
                return;
            case 3:
                // Unlike dismiss, cancel also runs any cancel listener set on the dialog before
                // closing it.
                routeAlarmDialog.cancel();
                return;
            default:
                RouteAlarmDialog.submitAlert(routeAlarmDialog);
                return;
        }
    }
}
