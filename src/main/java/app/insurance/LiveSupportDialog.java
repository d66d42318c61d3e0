package app.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.binding.AlertDialogAlertBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import com.cytavex.androidside.R;

/**
 * Written from its callers (the flight ticket screens' answer to a failed open-ticket request): shows the
 * message with a live-support button, which hands over to callback, as CancelTicketDialog's does; the other
 * buttons close it.
 */
public final class LiveSupportDialog extends BaseBindingDialog {
    public ActionListener callback;
    private CharSequence message;

    public LiveSupportDialog(Context context) {
        // The theme of the other ticket alert dialogs.
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        return AlertDialogAlertBinding.inflate(layoutInflater);
    }

    public final void setMessage(CharSequence message) {
        this.message = message;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertDialogAlertBinding alertBinding = (AlertDialogAlertBinding) this.binding;
        alertBinding.alertDialogAlertMessageTextView.setText(message);
        alertBinding.alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));
        alertBinding.alertDialogAlertActionButton.setText(FlightTextUtils.getLocalizedHtml("home_bottom_nav_live_support"));
        alertBinding.alertDialogAlertBasicSecondaryButton.setVisibility(View.GONE);
        alertBinding.alertDialogAlertBasicPrimaryButton.setOnClickListener(v -> dismiss());
        alertBinding.alertDialogCloseImageView.setOnClickListener(v -> dismiss());
        alertBinding.alertDialogAlertActionButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAction();
            }
            dismiss();
        });
    }
}
