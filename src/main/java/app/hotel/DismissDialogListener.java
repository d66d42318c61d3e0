/*
 * Dismiss listener that reports every dismissal of a dialog to the PelvoVelFragment view model,
 * whatever type was passed at construction.
 */
package app.hotel;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final PelvoVelFragment fragment;

    public DismissDialogListener(PelvoVelFragment pelvoVelFragment, int type) {
        this.type = type;
        this.fragment = pelvoVelFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches do the same thing, so any type value, including unexpected ones, ends in
        // onDialogDismissed. The parameter check fails fast if the listener was built without a
        // fragment.
        switch (this.type) {
            case 0: {
                PelvoVelFragment pelvoVelFragment = this.fragment;
                Intrinsics.checkNotNullParameter(pelvoVelFragment, "this$0");
                pelvoVelFragment.getViewModel().onDialogDismissed();
                return;
            }
            default: {
                PelvoVelFragment pelvoVelFragment = this.fragment;
                Intrinsics.checkNotNullParameter(pelvoVelFragment, "this$0");
                pelvoVelFragment.getViewModel().onDialogDismissed();
                return;
            }
        }
    }
}
