/*
 * Routes clicks from the favorite-list creation sheet to one of three actions chosen by the
 * integer given at construction, so one listener class serves several buttons.
 */
package app.hotel;

import android.text.Editable;
import android.view.View;

import app.binding.FavoriteListBinding;
import app.dialog.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final FavoriteListCreateFragment fragment;

    public ClickActionListener(FavoriteListCreateFragment favoriteListCreateFragment, int i) {
        this.action = i;
        this.fragment = favoriteListCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 clears the name field and 1 closes the sheet. Every other value, not just 2,
        // runs the add action.
        switch (this.action) {
            case 0:
                BaseBottomSheetDialog baseBottomSheetDialog = this.fragment;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Editable text = ((FavoriteListBinding) baseBottomSheetDialog.binding).favNameText.getText();
                // When getText returns null there is nothing to clear and the click does nothing.
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            case 1:
                FavoriteListCreateFragment.onCloseClicked(this.fragment);
                return;
            default:
                FavoriteListCreateFragment.onAddButtonClicked(this.fragment);
                return;
        }
    }
}
