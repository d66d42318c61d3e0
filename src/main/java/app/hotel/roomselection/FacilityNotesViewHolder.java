/*
 * Holds one recycler row that shows a single facility note string in the text view of its binding.
 */
package app.hotel.roomselection;

import app.bus.BaseViewHolder;
import app.binding.HotelFacilityNotesItemBinding;

public final class FacilityNotesViewHolder extends BaseViewHolder {
    private final HotelFacilityNotesItemBinding facilitiesNotesViewBinding;

    public FacilityNotesViewHolder(HotelFacilityNotesItemBinding hotelFacilityNotesItemBinding) {
        super(hotelFacilityNotesItemBinding.getRootView());
        this.facilitiesNotesViewBinding = hotelFacilityNotesItemBinding;
    }

    @Override
    public void bind(Object obj) {
        // The bound item must be a String, or the cast throws ClassCastException.
        this.facilitiesNotesViewBinding.itemHotelFacilityNotesTextView.setText((String) obj);
    }
}
