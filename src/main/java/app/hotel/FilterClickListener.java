/*
 * One click listener class serves four buttons on HotelMapFragment2. Each button is identified by
 * the type number given at construction, and the click is routed to the matching fragment handler.
 */
package app.hotel;

import android.view.View;

import app.dialog.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final HotelMapFragment2 fragment;

    public FilterClickListener(HotelMapFragment2 hotelMapFragment2, int type) {
        this.type = type;
        this.fragment = hotelMapFragment2;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 call the fragment's static tooltip and filter handlers. Every other value
        // falls to the default, which closes the fragment through its BaseDialogFragment
        // dismissDialog.
        switch (this.type) {
            case 0:
                HotelMapFragment2.onCloseTooltipClick(this.fragment);
                return;
            case 1:
                HotelMapFragment2.onTooltipClick(this.fragment);
                return;
            case 2:
                HotelMapFragment2.onFilterClick(this.fragment);
                return;
            default: {
                BaseDialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismissDialog();
                return;
            }
        }
    }
}
