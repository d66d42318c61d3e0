/*
 * Click handler for a BusFeatureDialog whose action is set by the type given at construction. Type
 * 0 refreshes the passenger info fragment and then dismisses the dialog. Every other type only
 * dismisses it.
 */
package app.common;

import android.view.View;

import app.busticket.BusFeatureDialog;
import app.ui.password.PassengerPersonalInfoFragment;

public final class MembershipClickListener implements View.OnClickListener {

    public final int type;

    public final BusFeatureDialog dialog;

    public MembershipClickListener(BusFeatureDialog busFeatureDialog, int type) {
        this.type = type;
        this.dialog = busFeatureDialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {

            // For type 0, the dialog's busFeature must be a PassengerPersonalInfoFragment, or the
            // cast throws ClassCastException. The refresh runs before dismiss.
            case 0:
                BusFeatureDialog busFeatureDialog = this.dialog;
                ((PassengerPersonalInfoFragment) busFeatureDialog.busFeature).refreshTordeLin();
                busFeatureDialog.dismiss();
                return;

            case 1:
                this.dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                return;
        }
    }
}
