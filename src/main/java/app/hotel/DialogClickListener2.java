/*
 * Closes the hosting screen from the error dialog: when the dialog is still attached to an
 * activity, that activity gets a back press and finish, and the dialog is then dismissed through
 * unbind. Both click kinds run the same steps.
 */
package app.hotel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * ErrorDialogFragment passes 0 for its close button and 1 for its close icon.
     */
    public final int clickType;
    public final ErrorDialogFragment dialog;

    public DialogClickListener2(ErrorDialogFragment dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0 -> {
                ErrorDialogFragment dialog = this.dialog;
                FragmentActivity activityOrNull = dialog.getActivity();
                // A dialog already detached has no activity; unbind still runs so the dialog is
                // dismissed either way.
                if (activityOrNull != null) {
                    activityOrNull.onBackPressed();
                    activityOrNull.finish();
                }
                dialog.unbind();
            }
            default -> {
                ErrorDialogFragment dialog = this.dialog;
                FragmentActivity activityOrNull = dialog.getActivity();
                if (activityOrNull != null) {
                    activityOrNull.onBackPressed();
                    activityOrNull.finish();
                }
                dialog.unbind();
            }
        }
    }
}
