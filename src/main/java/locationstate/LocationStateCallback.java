package locationstate;

import java.util.ArrayList;
import java.util.List;

import app.currency2.FlightTextUtils;
import app.ui.adapter2.SearchResultAdapter;
import app.ui.hotelsearch.item.HotelSearchItem;

import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The hotel location picker's observer of the last searched hotel locations (kind 2): the recent
 * terms (marked isRecent) go under the last-search header at the top of the default list, after
 * the current-location row when that option is on; an empty list changes nothing.
 */
public final class LocationStateCallback implements Function1 {
    public final int kind;
    public final HotelLocationDialog dialog;
    public final boolean showCurrentLocation;

    public LocationStateCallback(int kind, HotelLocationDialog dialog, boolean showCurrentLocation) {
        this.kind = kind;
        this.dialog = dialog;
        this.showCurrentLocation = showCurrentLocation;
    }

    @Override
    public final Object invoke(Object value) {
        List locations = (List) value;
        if (locations == null || locations.isEmpty()) {
            return Unit.INSTANCE;
        }
        ArrayList<HotelSearchItem> recentItems = new ArrayList<>();
        recentItems.add(new HotelSearchItem(FlightTextUtils.getLocalizedHtml("hotel_to_where_last_search_header")));
        for (Object location : locations) {
            SearchTerm term = (SearchTerm) location;
            term.isRecent = true;
            recentItems.add(new HotelSearchItem(term));
        }
        ArrayList<HotelSearchItem> all = dialog.getAllHotelLocationList();
        // The current-location row, when shown, stays first.
        all.addAll(showCurrentLocation && !all.isEmpty() ? 1 : 0, recentItems);
        SearchResultAdapter adapter = dialog.getHotelSearchLocationAdapter();
        if (adapter != null) {
            adapter.setDataList(all);
        }
        return Unit.INSTANCE;
    }
}
