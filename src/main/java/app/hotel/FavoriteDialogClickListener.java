/*
 * One listener class serves several buttons on the favourites screen, and action picks the
 * behaviour. Action 0 hides the empty-list warning, 1 returns a result to the calling activity and
 * closes it, 2 starts adding a list, and any other value opens the menu. The fragment's binding is
 * read at click time, not when the listener is built.
 */
package app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;
public final class FavoriteDialogClickListener implements View.OnClickListener {
    public final int action;
    public final HotelFavoriteFragment fragment;

    public FavoriteDialogClickListener(HotelFavoriteFragment hotelFavoriteFragment, int i10) {
        this.action = i10;
        this.fragment = hotelFavoriteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        HotelFavoriteFragment hotelFavoriteFragment = this.fragment;
        switch (i10) {
            case 0:
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment, "this$0");
                hotelFavoriteFragment.binding.emptyListWarningDialog.setVisibility(View.GONE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment, "this$0");
                Intent intent = new Intent();
                // The extra tells the receiving activity which result this is. The result is set before
                // finish() so that it is delivered.
                intent.putExtra("activityResultKey", "favoriteActivityHotelListResult");
                // getActivity() returns null once the fragment is detached. In that case neither
                // the result nor finish() happens, and the click ends after building the intent.
                Activity activity = hotelFavoriteFragment.getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                Activity activity2 = hotelFavoriteFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment, "this$0");
                hotelFavoriteFragment.onAddListClicked();
                return;
            default:
                HotelFavoriteFragment.onMenuClicked(hotelFavoriteFragment);
                return;
        }
    }
}
