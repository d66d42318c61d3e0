/*
 * Span lookup for the popular-facilities grid: positions whose MixedItemAdapter view type is 1
 * take 2 spans and all others take 1, so on the two-span grid built in PopularFacilitiesFragment
 * those rows fill the width.
 */
package app.hotel;

import androidx.recyclerview.widget.GridLayoutManager;

import app.hotel.list.MixedItemAdapter;

public final class HotelFacilitySpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MixedItemAdapter adapter;

    public HotelFacilitySpanLookup(MixedItemAdapter mixedItemAdapter) {
        super();
        this.adapter = mixedItemAdapter;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
