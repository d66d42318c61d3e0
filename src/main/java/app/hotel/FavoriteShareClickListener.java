/*
 * Handles clicks on a favourites list card, with action choosing between sharing the list and
 * toggling its options popup. Action 0 asks the view model for a share link built from the list's
 * code, then starts a share intent with a localized title and label. Any other action hides the
 * options list if it is shown. Otherwise it shows the list, sizes it to its items, positions it
 * from the more-options button's screen location and wires item clicks to this model.
 */
package app.hotel;

import android.view.View;
import android.widget.Adapter;
import android.widget.RelativeLayout;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import app.currency2.FlightTextUtils;
import app.currency2.ShareIntentFactory;

import kotlin.jvm.internal.Intrinsics;
public final class FavoriteShareClickListener implements View.OnClickListener {
    public final int action;
    public final HotelFavoriteFragment fragment;
    public final FavoriteListModel model;

    public FavoriteShareClickListener(HotelFavoriteFragment hotelFavoriteFragment, FavoriteListModel favoriteListModel, int i10) {
        this.action = i10;
        this.fragment = hotelFavoriteFragment;
        this.model = favoriteListModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        FavoriteListModel favoriteListModel = this.model;
        HotelFavoriteFragment hotelFavoriteFragment = this.fragment;
        switch (i10) {
            case 0: {
                Intrinsics.checkNotNullParameter(hotelFavoriteFragment, "this$0");
                Intrinsics.checkNotNullParameter(favoriteListModel, "$model");
                String shareLink = hotelFavoriteFragment.getHotelFavoriteViewModel().createShareLink(favoriteListModel.getCode());
                hotelFavoriteFragment.startActivity(ShareIntentFactory.createShareIntent(FlightTextUtils.getLocalizedHtml("app_name"), shareLink,
                        FlightTextUtils.getLocalizedHtml("hotel_payment_result_share_ticket_label")));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(favoriteListModel, "$model");
                // A second press on the button closes the popup that the first press opened.
                if (hotelFavoriteFragment.binding.listview.getVisibility() == View.VISIBLE) {
                    hotelFavoriteFragment.binding.listview.setVisibility(View.GONE);
                } else {
                    hotelFavoriteFragment.binding.listview.setVisibility(View.VISIBLE);
                    int[] location = new int[2];
                    // location receives the button's x and then y on screen, in pixels.
                    hotelFavoriteFragment.binding.moreOptions.getLocationOnScreen(location);
                    Intrinsics.checkNotNullExpressionValue(hotelFavoriteFragment.binding.moreOptions, "moreOptions");
                    Adapter adapter = hotelFavoriteFragment.binding.listview.getAdapter();
                    if (adapter != null) {
                        // Size the options list to its items and place it beside the more-options button
                        int count = adapter.getCount();
                        int maxWidth = 0;
                        int totalHeight = 0;
                        for (int position = 0; position < count; position++) {
                            // Each item is created without a recycled view and measured
                            // unconstrained, which gives its natural size.
                            View itemView = adapter.getView(position, null, hotelFavoriteFragment.binding.listview);
                            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            totalHeight += itemView.getMeasuredHeight();
                            maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
                        }
                        int dividerHeight = hotelFavoriteFragment.binding.listview.getDividerHeight();
                        // Dividers sit only between items, so there are count - 1 of them. For
                        // example, 3 items of 50 px with 2 px dividers give 3*50 + 2*2 = 154 px.
                        int listHeight = (adapter.getCount() - 1) * dividerHeight + totalHeight;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maxWidth, listHeight);
                        params.topMargin = location[1] + 65;
                        // For example, a button at x 800 and a list 300 px wide give leftMargin
                        // 800 - 300 + 20 = 520. The list's right edge then lands at 820, 20 px
                        // right of the button's x.
                        params.leftMargin = location[0] - maxWidth + 20;
                        hotelFavoriteFragment.binding.listview.setLayoutParams(params);
                        hotelFavoriteFragment.binding.listview.requestLayout();
                    }
                    // The item listener is set on every opening, so item clicks act on this card's
                    // model.
                    hotelFavoriteFragment.binding.listview.setOnItemClickListener(new FavoriteListItemClickListener(hotelFavoriteFragment, favoriteListModel, 0));
                }
                return;
            }
        }
    }
}
