/*
 * Binds one recent-search entry. The title comes from the reservation's search term or the
 * selected hotel's name. A second line combines the formatted join and exit dates, the total guest
 * count and the room count. The image falls back to a placeholder URL. The cross and the whole row
 * each get a SearchItemClickListener, which routes back through the static onDeleteClicked and
 * onSelectClicked to the callbacks from LastSearchAdapter. A null item leaves the views as they
 * were.
 */
package app.hotel.list;

import android.text.Spanned;
import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.binding.SearchItemBinding;
import app.settings.RemoteConfigKeys;
import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import app.pricing2.LastSearchHotelItem;
import app.pricing2.LastSearchItem;
import app.pricing2.LastSearchReservationItem;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LastSearchViewHolder extends BaseViewHolder {

    private final SearchItemBinding binding;
    private final Function1 deleteItem;
    private final Function1 selectItem;

    public LastSearchViewHolder(SearchItemBinding binding,
                                Function1 deleteItem,
                                Function1 selectItem) {
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(deleteItem, "deleteItem");
        Intrinsics.checkNotNullParameter(selectItem, "selectItem");
        this.binding = binding;
        this.deleteItem = deleteItem;
        this.selectItem = selectItem;
    }

    /**
     * Static, taking the holder explicitly, so SearchItemClickListener can reach the private
     * deleteItem callback.
     */
    public static void onDeleteClicked(LastSearchViewHolder viewHolder, LastSearchItem lastSearchModel) {
        viewHolder.deleteItem.invoke( lastSearchModel);
    }

    public static void onSelectClicked(LastSearchViewHolder viewHolder, LastSearchItem lastSearchModel) {
        viewHolder.selectItem.invoke(lastSearchModel);
    }

    @Override
    public final void bind(Object item) {
        LastSearchItem lastSearchModel = (LastSearchItem) item;

        if (lastSearchModel != null) {
            // Any LastSearchItem that is neither a reservation item nor a hotel item gets an empty
            // title.
            binding.title.setText(
                    lastSearchModel instanceof LastSearchReservationItem ?
                            ((LastSearchReservationItem) lastSearchModel).getSearchTerm().name : lastSearchModel instanceof LastSearchHotelItem ?
                            ((LastSearchHotelItem) lastSearchModel).getSelectedHotel().name : ""
            );

            TextView textView = binding.date;
            // The localized format must take two arguments, the join-date label first and then the
            // exit-date label.
            String formatString = FlightTextUtils.getLocalizedHtml("reservation_date_title_text_short_style");
            Intrinsics.checkNotNullExpressionValue(formatString, "getString(...)");

            Object[] formatArgs = new Object[]{
                    TextFormatter.formatCalendarLabel(lastSearchModel.getJoinDate()),
                    TextFormatter.formatCalendarLabel(lastSearchModel.getExitDate())
            };

            // The 2 is the number of arguments supplied in formatArgs.
            Spanned formattedDate = ViewHelpersKt.formatToSpanned(formatArgs, 2, formatString);
            ArrayList passengers = lastSearchModel.getPassenger();
            int firstCount = TextFormatter.totalAdults(passengers);
            // The guest total is adults plus children. Example: if the helpers return 3 adults and
            // 1 child, the line shows 4 guests.
            int totalGuests = TextFormatter.totalChildren(passengers) + firstCount;
            String guests = FlightTextUtils.getLocalizedHtml("guess");
            // Each passenger entry counts as one room. Example: two entries give "2" followed by
            // the room text.
            int roomCount = lastSearchModel.getPassenger().size();
            String roomText = FlightTextUtils.getLocalizedHtml("passenger_room");

            String resultText = formattedDate + ", " + totalGuests + " " + guests + " " + roomCount + " " + roomText;
            textView.setText(resultText);
            // Action 0 routes to delete and action 1 to select; both listeners capture this bind's
            // item.
            binding.imgCross.setOnClickListener(new SearchItemClickListener(this, lastSearchModel,0));
            binding.searchItemLay.setOnClickListener(new SearchItemClickListener(this, lastSearchModel,1));

            // getImg must not be null. An empty string loads the remote-config hotel placeholder
            // URL instead.
            if (lastSearchModel.getImg().length() == 0) {
                ImageLoader.loadImageWithPlaceholder(binding.img, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL);
            } else {
                ImageLoader.loadImageWithPlaceholder(binding.img, lastSearchModel.getImg());
            }
        }
    }
}
