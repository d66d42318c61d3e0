package app.dialog2;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;

import app.binding.MasterpassOtpDialogBinding;
import app.dialog.BaseBindingDialog;
import app.flight.listeners.ActionCountdownTimer;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

import kotlin.jvm.functions.Function1;

/**
 * The Masterpass one-time-password dialog of the payment screens: shows the bank's message, counts
 * down the code's validity (ActionCountdownTimer kind 4 writes the time left and closes the dialog
 * when it runs out), and on OK hands the typed code to pendingAction.
 */
public class MasterpassOtpDialog extends BaseBindingDialog<MasterpassOtpDialogBinding> {

    /** How long a sent code stays valid. */
    private static final long OTP_VALIDITY_MILLIS = 180_000L;

    /** Text shown above the code field; set before show(). */
    public String message;
    /** Called with the typed code when the user presses OK. */
    public Function1 pendingAction;

    private final boolean showCodeAsText;
    private ActionCountdownTimer countdownTimer;

    public MasterpassOtpDialog(Context context) {
        super(context);
        this.showCodeAsText = false;
    }

    /** The code is typed as plain text (not masked), as the host asks. */
    public MasterpassOtpDialog(Context context, CytavexActivity<?> host) {
        super(context);
        this.showCodeAsText = true;
    }

    @Override
    public MasterpassOtpDialogBinding createBinding(LayoutInflater layoutInflater) {
        return MasterpassOtpDialogBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.masterpassOtpMessageTextView.setText(this.message == null ? "" : this.message);
        if (this.showCodeAsText) {
            this.binding.masterpassOtpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            this.binding.masterpassOtpEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        this.binding.dialogCloseImageView.setOnClickListener(v -> dismiss());
        this.binding.dialogOkButton.setOnClickListener(v -> {
            if (this.pendingAction != null) {
                this.pendingAction.invoke(String.valueOf(this.binding.masterpassOtpEditText.getText()));
            }
        });
        this.countdownTimer = new ActionCountdownTimer(this, OTP_VALIDITY_MILLIS, 4);
        this.countdownTimer.start();
    }

    @Override
    public void dismiss() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        super.dismiss();
    }
}
