package app.valsanix;

import android.view.View;

import app.binding.ValsanixCheckBinding;
import app.ui.base.BaseDialogFragment;

/**
 * Click handler for the Valsanix check dialog; {@code kind} selects the action:
 * 0 opens the phone code spinner, 1 calls {@code setButtonsEnabled(false, false)},
 * 2 resends the PIN, anything else requests the report.
 */
public final class ValsanixClickListener implements View.OnClickListener {
    public final ValsanixOtpDialog fragment;
    public final int kind;
    /**
     * The constructor only stores its arguments; the dialog runs the action later, on each click,
     * with whatever state it has then.
     */
    public ValsanixClickListener(ValsanixOtpDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    ValsanixOtpDialog.requestReport(this.fragment);
                } else {
                    ValsanixOtpDialog.renewPin(this.fragment);
                }
            } else {
                this.fragment.dismiss();
            }
        } else {
            // The fragment's binding is read on each click, not kept in a field, so the spinner
            // found is always the one in the current view.
            BaseDialogFragment dialog = (BaseDialogFragment)this.fragment;
            ValsanixCheckBinding binding = (ValsanixCheckBinding)dialog.getBinding();
            binding.contactPhoneCodeSpinner.performClick();
        }

    }
}
