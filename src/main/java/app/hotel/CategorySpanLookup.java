/*
 * Gives each grid position a span from the section adapter's view type: type 1 takes 2 spans and
 * every other type takes 1, so on a two-span grid type-1 rows fill the whole width.
 */
package app.hotel;

import androidx.recyclerview.widget.GridLayoutManager;

import app.hotel.list.HotelDetailSectionAdapter;

public final class CategorySpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final HotelDetailSectionAdapter adapter;

    public CategorySpanLookup(HotelDetailSectionAdapter hotelDetailSectionAdapter) {
        super();
        this.adapter = hotelDetailSectionAdapter;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
