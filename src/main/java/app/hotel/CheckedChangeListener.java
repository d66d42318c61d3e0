package app.hotel;

import android.widget.CompoundButton;

import app.obdevik.FlightCreditCardPaymentFragment;
import app.zalmefen.card.BusPassengerFragment;
import payment.upsell.MuttasUpsellFragment;
import ui.dialog.ReportCommentDialog;

/**
 * Checked-change listener shared by the app's check boxes, radio buttons and switches. The kind,
 * together with the constructor used, names the screen whose handler receives the new state;
 * the handlers live on the screens themselves.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Which constructor made the listener: (kind, owner) or (owner, kind). The three-argument
    // listeners of the item rows are payment.viewholder.CheckedChangeListener.
    private static final int FORM_KIND_OWNER = 1;
    private static final int FORM_OWNER_KIND = 2;

    private final int form;
    private final int kind;
    private final Object first;

    public CheckedChangeListener(int kind, Object owner) {
        this.form = FORM_KIND_OWNER;
        this.kind = kind;
        this.first = owner;
    }

    public CheckedChangeListener(Object owner, int kind) {
        this.form = FORM_OWNER_KIND;
        this.kind = kind;
        this.first = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (form) {
            case FORM_KIND_OWNER:
                onOwnerChecked(button, isChecked);
                break;
            default:
                onPassengerFormChecked(isChecked);
                break;
        }
    }

    private void onOwnerChecked(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                HotelMapFragment.setClickListeners$lambda$13((HotelMapFragment) first, button, isChecked);
                break;
            case 1:
                // The hotel map sheet's city-centre pin switch.
                HotelMapFragment2.onCityCenterToggled((HotelMapFragment2) first, button, isChecked);
                break;
            case 4:
                MuttasUpsellFragment.onAirportTransferToggled((MuttasUpsellFragment) first, isChecked);
                break;
            case 15:
                ReportCommentDialog.onReportSwitchChanged((ReportCommentDialog) first, button, isChecked);
                break;
            case 16:
                FlightCreditCardPaymentFragment.onOtherCardSelectionChanged((FlightCreditCardPaymentFragment) first, isChecked);
                break;
            default:
                // Kinds 11 and 12 (the ticket passenger rows) and 14 (the car detail's identity
                // choice) are read from the button's checked state where it is used.
                break;
        }
    }

    // The bus passenger form: passport holder, shuttle service and "not a Turkish citizen".
    private void onPassengerFormChecked(boolean isChecked) {
        BusPassengerFragment fragment = (BusPassengerFragment) first;
        switch (kind) {
            case 0:
                BusPassengerFragment.setForeignPassengerMode(fragment, isChecked);
                break;
            case 1:
                BusPassengerFragment.setShuttleVisible(fragment, isChecked);
                break;
            default:
                fragment.setNotTcMode(isChecked);
                break;
        }
    }
}
