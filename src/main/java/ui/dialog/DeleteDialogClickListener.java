/*
 * Dispatches clicks for DeleteFavoriteDialog by a fixed code. Codes 0 and 1 both only dismiss, so
 * the close icon and the cancel button act alike. Any other code runs invokeConfirm, which calls
 * the confirm action and then dismisses.
 */
package ui.dialog;

import android.view.View;

import app.dialog.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogClickListener implements View.OnClickListener {
    // 0: close icon, 1: cancel button, otherwise the okay button
    public final int action;
    public final DeleteFavoriteDialog dialog;

    public DeleteDialogClickListener(final DeleteFavoriteDialog deleteFavoriteDialog, final int n) {
        action = n;
        dialog = deleteFavoriteDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final BaseFragment baseFragment = dialog;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.dismiss();
                break;
            }
            case 1: {
                final BaseFragment baseFragment2 = dialog;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                baseFragment2.dismiss();
                break;
            }
            // DeleteFavoriteDialog.onScreenReady passes code 2 for the okay button, which lands
            // here.
            default: {
                DeleteFavoriteDialog.invokeConfirm(dialog);
                break;
            }
        }
    }
}
