package alerts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AlertCancelDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

/**
 * Asks whether to delete one alert of the alerts screen (journey or route list). The action
 * button reports alertId to confirmListener; the close and secondary buttons only dismiss.
 * (Current-version counterpart of the old screen.alerts.common.CancelJourneyDialog, which is not
 * in the sources.)
 */
public final class AlertCancelDialog extends BaseBindingDialog<AlertCancelDialogBinding> {

    /** Called with the alert id when the user confirms the deletion. */
    public interface ConfirmListener {
        void onConfirm(int alertId);
    }

    /** Called by the older route alert rows with the adapter position of the row to cancel. */
    public interface Listener {
        void onCancel(int position);
    }

    /** Id of the alert row that was tapped; set before show(). */
    public int alertId;
    public ConfirmListener confirmListener;

    public AlertCancelDialog(Context context) {
        super(context);
    }

    @Override
    public AlertCancelDialogBinding createBinding(LayoutInflater layoutInflater) {
        return AlertCancelDialogBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height of the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.alertCancelDialogAlertActionButton.setText(FlightTextUtils.getLocalizedHtml("alerts_cancel_button_text"));
        binding.alertCancelDialogAlertBasicSecondaryButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        binding.alertCancelDialogAlertActionButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(alertId);
            }
        });
        binding.alertCancelDialogAlertBasicSecondaryButton.setOnClickListener(v -> dismiss());
        binding.alertCancelDialogCloseImageView.setOnClickListener(v -> dismiss());
    }
}
