/*
 * Click listener that hides the favourites fragment's empty-list warning. The kind value picks the
 * variant, and the fragment's binding must already exist when a click arrives.
 */
package app.hotel;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class EmptyWarningClickListener implements View.OnClickListener {
    public final int kind;
    public final HotelFavoriteFragment2 fragment;

    /**
     * Arguments are stored in the reverse of their declaration order, with kind first. Either
     * order gives the same state.
     */
    public EmptyWarningClickListener(HotelFavoriteFragment2 hotelFavoriteFragment2, int kind) {
        this.kind = kind;
        this.fragment = hotelFavoriteFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotelFavoriteFragment2 hotelFavoriteFragment2 = this.fragment;
        // every variant hides the empty-list warning
        switch (this.kind) {
            case 0: {
                // A null fragment stops here with an exception before the binding is touched.
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment2, "this$0");
                hotelFavoriteFragment2.binding.emptyListWarningDialog.setVisibility(View.GONE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment2, "this$0");
                hotelFavoriteFragment2.binding.emptyListWarningDialog.setVisibility(View.GONE);
                return;
            }
        }
    }
}
