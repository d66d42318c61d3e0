/*
 * Click handler for the hotel comment detail sheet, where kind picks the action: 0 dismisses the
 * sheet, 1 forwards the click to the quick filter order spinner, 2 and 3 both apply the selection,
 * and any other value calls the fragment's static onCheckmarkToggled with the owner.
 */
package app.hotel;

import android.view.View;

import app.binding.CommentDetailBinding2;
import app.dialog.BaseBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final HotelCommentDetailFragment owner;

    public ViewClickListener(HotelCommentDetailFragment hotelCommentDetailFragment, int i) {
        this.kind = i;
        this.owner = hotelCommentDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Each explicit case runs a Kotlin not-null check on owner first, so a null owner
                // throws there; the default branch passes owner on without this check.
                BottomSheetDialogFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            }
            case 1: {
                BaseBottomSheetDialog owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((CommentDetailBinding2) owner.binding).quickFilterOrderSpinner.performClick();
                return;
            }
            case 2: {
                HotelCommentDetailFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.applySelection();
                return;
            }
            case 3: {
                HotelCommentDetailFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.applySelection();
                return;
            }
            default:
                HotelCommentDetailFragment.onCheckmarkToggled(this.owner);
                return;
        }
    }
}
