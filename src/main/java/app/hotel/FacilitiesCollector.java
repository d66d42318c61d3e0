/*
 * Receives each SearchAvailabilityResultState from a flow and copies it onto the hotel detail
 * fragment's room-price and facility views. Every field of the state maps straight to a
 * visibility, text or setup call on the fragment's binding, so the state object alone decides what
 * the section shows. The fragment is held for the collector's whole lifetime.
 */
package app.hotel;

import android.view.View;
import app.hotel.detail.HotelDetailViewModel.SearchAvailabilityResultState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class FacilitiesCollector implements FlowCollector {
    public final HotelDetailFragment fragment;

    public FacilitiesCollector(HotelDetailFragment hotelDetailFragment) {
        this.fragment = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow must emit only this state type; any other object fails this cast with
        // ClassCastException.
        SearchAvailabilityResultState searchAvailabilityResultState = (SearchAvailabilityResultState) obj;
        HotelDetailFragment hotelDetailFragment = this.fragment;
        hotelDetailFragment.binding.recyclerViewRoomPriceChoice.setVisibility(searchAvailabilityResultState.getRecyclerViewRoomPriceChoiceVisibility());
        hotelDetailFragment.binding.hotelPopularFacilitiesRootLayout.setVisibility(searchAvailabilityResultState.getHotelPopularFacilitiesRootLayoutVisibility());
        // The room list is filled even when the state hides it, because visibility and contents
        // are set independently.
        HotelDetailFragment.setupRoomPriceChoice(hotelDetailFragment, searchAvailabilityResultState.getRoomSelectionList());
        hotelDetailFragment.binding.facilityTitleTextView.setText(searchAvailabilityResultState.getFacilityTitleTextView());
        hotelDetailFragment.binding.seeAllFacilityNotesTextView.setText(searchAvailabilityResultState.getSeeAllFacilityNotesTextView());
        hotelDetailFragment.binding.hotelFacilityNotes.setVisibility(searchAvailabilityResultState.getHotelFacilityNotesVisibility());
        hotelDetailFragment.binding.facilityNotesShadowView.setVisibility(searchAvailabilityResultState.getFacilityNotesShadowViewVisibility());
        hotelDetailFragment.binding.seeAllFacilityNotesTextView.setVisibility(searchAvailabilityResultState.getSeeAllFacilityNotesTextViewVisibility());
        hotelDetailFragment.setupFacilityNotes(searchAvailabilityResultState.getFacilityNotes());
        hotelDetailFragment.binding.noRoomText.setText(searchAvailabilityResultState.getNoRoomText());
        hotelDetailFragment.binding.noRoomTextLayout.setVisibility(searchAvailabilityResultState.getNoRoomTextVisible());
        // Recommended dates are set up only when the no-room message is shown.
        // Otherwise nothing here touches them.
        if (searchAvailabilityResultState.getNoRoomTextVisible() == View.VISIBLE) {
            HotelDetailFragment.setupRecommendedDates(hotelDetailFragment);
        }
        // Returning Unit.INSTANCE without suspending means this emission is fully applied to the
        // views before the flow can deliver the next one.
        return Unit.INSTANCE;
    }
}
