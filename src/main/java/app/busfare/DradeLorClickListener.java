/*
 * Dismisses the given BusDradeLorDialog on click; the dialog wires type 0 to its close icon and
 * type 1 to its close button, and every type behaves the same.
 */
package app.busfare;

import app.dialog.BaseDialogFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DradeLorClickListener implements View.OnClickListener {
    public final int type;
    public final BusDradeLorDialog dialog;

    public DradeLorClickListener(BusDradeLorDialog busDradeLorDialog, int i) {
        this.type = i;
        this.dialog = busDradeLorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BaseDialogFragment busDradeLorDialog = this.dialog;
                // Throws if the dialog reference is null, before dismiss is called.
                Intrinsics.checkNotNullParameter(busDradeLorDialog, "this$0");
                busDradeLorDialog.dismiss();
                return;
            }
            default: {
                BaseDialogFragment busDradeLorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(busDradeLorDialog, "this$0");
                busDradeLorDialog.dismiss();
                return;
            }
        }
    }
}
