package app.ui.hotelsearch.item;

import com.cytavex.androidside.domain.entity.hotel.SearchTerm;

/**
 * One row of the hotel location picker list (HotelLocationDialog / SearchResultAdapter): either a
 * location (searchTerm set) or a section header (searchTerm null, header text set).
 */
public final class HotelSearchItem {
    public final SearchTerm searchTerm;
    public final String header;

    public HotelSearchItem(SearchTerm searchTerm) {
        this.searchTerm = searchTerm;
        this.header = "";
    }

    public HotelSearchItem(String header) {
        this.searchTerm = null;
        this.header = header != null ? header : "";
    }
}
