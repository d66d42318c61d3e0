/*
 * One click listener class serves several buttons of a RoomInfoBottomSheet, and kind tells them
 * apart. Kind 0 dismisses the sheet, and every other kind calls onSelectRoomClick.
 */
package app.hotel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is special; all other values lead to the room-selection
     * action.
     */
    public final int kind;
    public final RoomInfoBottomSheet owner;

    public BottomSheetClickListener(RoomInfoBottomSheet roomInfoBottomSheet, int kind) {
        this.kind = kind;
        this.owner = roomInfoBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, a listener built with kind 2 falls to the default branch and behaves
        // exactly like kind 1.
        switch (this.kind) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = this.owner;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.dismiss();
                return;
            case 1:
                RoomInfoBottomSheet roomInfoBottomSheet = this.owner;
                Intrinsics.checkNotNullParameter(roomInfoBottomSheet, "this$0");
                roomInfoBottomSheet.onSelectRoomClick();
                return;
            default:
                RoomInfoBottomSheet roomInfoBottomSheet2 = this.owner;
                Intrinsics.checkNotNullParameter(roomInfoBottomSheet2, "this$0");
                roomInfoBottomSheet2.onSelectRoomClick();
                return;
        }
    }
}
