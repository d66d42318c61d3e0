/*
 * Handles clicks for both buttons of a ValsanixRedirectDialog, and the type given at construction
 * picks the action.
 */
package app.valsanix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ValsanixRedirectDialog dialog;

    public DialogButtonClickListener(ValsanixRedirectDialog valsanixRedirectDialog, int i) {
        this.type = i;
        this.dialog = valsanixRedirectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 only dismisses the dialog. Any other value dismisses it and then runs its
        // redirect callback.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
            default:
                ValsanixRedirectDialog.dismissAndRedirect(this.dialog);
                return;
        }
    }
}
