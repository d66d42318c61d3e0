package pager;

import java.util.ArrayList;
import java.util.List;

import app.currency2.FlightTextUtils;
import app.ui.adapter2.SearchResultAdapter;
import app.ui.hotelsearch.item.HotelSearchItem;

import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The hotel location picker's observer of the search-term response (HotelLocationDialog): the
 * matches grouped by itemGroup 2, 3 and 4 under the themes, regions and hotels headers (a header
 * only when its group has entries), after the current-location row when that option is on. A null
 * or empty response clears the list.
 */
public final class CampaignPagerRunnable implements Function1 {
    public final boolean showCurrentLocation;
    public final SearchTerm currentLocationTerm;
    public final HotelLocationDialog dialog;
    /** The session's default hotel terms (not used for the results). */
    public final List<SearchTerm> defaultTerms;

    public CampaignPagerRunnable(boolean showCurrentLocation, SearchTerm currentLocationTerm, HotelLocationDialog dialog, List<SearchTerm> defaultTerms) {
        this.showCurrentLocation = showCurrentLocation;
        this.currentLocationTerm = currentLocationTerm;
        this.dialog = dialog;
        this.defaultTerms = defaultTerms;
    }

    @Override
    public final Object invoke(Object value) {
        SearchResultAdapter adapter = dialog.getHotelSearchLocationAdapter();
        if (adapter == null) {
            return Unit.INSTANCE;
        }
        HotelSearchTermResponse response = (HotelSearchTermResponse) value;
        ArrayList<HotelSearchItem> items = new ArrayList<>();
        if (response == null || response.searchTerms == null || response.searchTerms.isEmpty()) {
            adapter.setDataList(items);
            return Unit.INSTANCE;
        }
        if (showCurrentLocation) {
            items.add(new HotelSearchItem(currentLocationTerm));
        }
        addGroup(items, response.searchTerms, 2, "hotel_to_where_themes_header");
        addGroup(items, response.searchTerms, 3, "hotel_to_where_regions_header");
        addGroup(items, response.searchTerms, 4, "hotel_to_where_hotels_header");
        adapter.setDataList(items);
        return Unit.INSTANCE;
    }

    private static void addGroup(List<HotelSearchItem> items, List<SearchTerm> terms, int group, String headerKey) {
        ArrayList<HotelSearchItem> groupItems = new ArrayList<>();
        for (SearchTerm term : terms) {
            if (term != null && term.itemGroup == group) {
                groupItems.add(new HotelSearchItem(term));
            }
        }
        if (!groupItems.isEmpty()) {
            items.add(new HotelSearchItem(FlightTextUtils.getLocalizedHtml(headerKey)));
            items.addAll(groupItems);
        }
    }
}
