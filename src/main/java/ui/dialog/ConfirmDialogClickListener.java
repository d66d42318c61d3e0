/*
 * Dispatches clicks for a FavoriteNameDialog by a fixed integer code: code 0 only dismisses it,
 * and any other code passes it to FavoriteNameDialog.confirmName.
 */
package ui.dialog;

import android.view.View;

import app.dialog.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    // 0: dismiss, otherwise submit the name
    public final int action;
    public final FavoriteNameDialog dialog;

    public ConfirmDialogClickListener(final FavoriteNameDialog favoriteNameDialog, final int n) {
        action = n;
        dialog = favoriteNameDialog;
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
            // Every non-zero code reaches this branch, not just 1.
            default: {
                FavoriteNameDialog.confirmName(dialog);
                break;
            }
        }
    }
}
