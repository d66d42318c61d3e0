/*
 * Fills a section header row for hotel search results with the item's own header text, or with the
 * string under the find_journey_location_last_locations_label key when that text is empty.
 */
package app.ui.hotelsearch;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;

import app.ui.hotelsearch.item.HotelSearchItem;

import app.binding.ValraFenHeaderBinding;

public class HotelHeaderViewHolder extends BaseViewHolder {

    private final ValraFenHeaderBinding hotelHeaderViewBinding;

    public HotelHeaderViewHolder(ValraFenHeaderBinding hotelHeaderViewBinding) {
        super(hotelHeaderViewBinding.getRoot());
        this.hotelHeaderViewBinding = hotelHeaderViewBinding;
    }

    @Override
    public void bind(Object model) {
        HotelSearchItem hotelSearchItem = (HotelSearchItem) model;
        // header must be non-null because isEmpty is called on it directly.
        if(!hotelSearchItem.header.isEmpty()){
            hotelHeaderViewBinding.valraFenHeaderTextView.setText(hotelSearchItem.header);
        } else {
            hotelHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getString("find_journey_location_last_locations_label"));
        }
    }
}
