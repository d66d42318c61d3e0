/*
 * Routes clicks on AlertDialogFragment's buttons by the action code fixed at construction.
 */
package ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialogFragment owner;
    public final int action;

    public DialogClickListener(AlertDialogFragment alertDialogFragment, int i) {
        this.action = i;
        this.owner = alertDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 only dismisses; code 1 goes through AlertDialogFragment.confirm, which runs
        // okayAction and then dismisses; any other code, such as 2 from the close icon, only
        // dismisses.
        switch (this.action) {
            case 0:
                BaseFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 1:
                AlertDialogFragment.confirm(this.owner);
                return;
            default:
                BaseFragment closingFragment = this.owner;
                Intrinsics.checkNotNullParameter(closingFragment, "this$0");
                closingFragment.dismiss();
                return;
        }
    }
}
