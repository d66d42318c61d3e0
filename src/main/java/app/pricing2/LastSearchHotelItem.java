/*
 * Records one saved hotel search. It holds the stay dates both as Calendar values and as strings,
 * along with the guest rooms, the chosen hotel, offer and room, the search id, facilities, themes,
 * save time, expiry text and a travel-business flag. It shares the LastSearchItem getters with
 * LastSearchReservationItem, so both kinds can sit in one list of recent searches. All fields are
 * final and set only by the constructor. The lists and Calendars are held as passed, though, so
 * their contents can still change from outside.
 */
package app.pricing2;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import room.PassengerRoomModel;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Saved hotel search. Equality and hash are only by selected hotel id.
 */
public final class LastSearchHotelItem implements LastSearchItem, Serializable {

    /**
     * Kept as text alongside joinDate. The two arrive as separate arguments, and nothing here
     * checks that they agree.
     */
    private final String checkInDate;

    private final String checkOutDate;

    private final Calendar exitDate;

    private final List<HotelFacilities> hotelFacilities;

    private final String hotelSearchId;

    private final List<HotelSearchAvabilityThemes> hotelThemes;

    private final String img;
    private final boolean isTravelBusiness;

    private final Calendar joinDate;

    private final HotelOfferRoomModel offerRoomModel;

    /**
     * Typed as ArrayList to match LastSearchItem.getPassenger, which returns that exact type.
     */
    private final ArrayList<PassengerRoomModel> passenger;
    private final long savedTimeMillis;

    private final String searchExpireOn;

    private final SelectedSearchHotelModel selectedHotel;

    private final HotelOfferModel selectedHotelOffer;

    /**
     * The lists passed in are stored without copying, so later edits by the caller show through
     * getPassenger, getHotelFacilities and getHotelThemes. The facility and theme lists arrive as
     * ArrayList but are kept as List.
     */
    public LastSearchHotelItem(String img, Calendar joinDate, Calendar exitDate, ArrayList<PassengerRoomModel> passenger, String checkInDate, String checkOutDate, SelectedSearchHotelModel selectedHotel, HotelOfferModel selectedHotelOffer, HotelOfferRoomModel offerRoomModel, String hotelSearchId, ArrayList<HotelFacilities> hotelFacilities, ArrayList<HotelSearchAvabilityThemes> hotelThemes, long savedTimeMillis, String searchExpireOn, boolean isTravelBusiness) {
        // Only these three are null-checked, yet equals and hashCode dereference selectedHotel.
        Intrinsics.checkNotNullParameter(checkInDate, "checkInDate");
        Intrinsics.checkNotNullParameter(checkOutDate, "checkOutDate");
        Intrinsics.checkNotNullParameter(selectedHotelOffer, "selectedHotelOffer");
        this.img = img;
        this.joinDate = joinDate;
        this.exitDate = exitDate;
        this.passenger = passenger;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.selectedHotel = selectedHotel;
        this.selectedHotelOffer = selectedHotelOffer;
        this.offerRoomModel = offerRoomModel;
        this.hotelSearchId = hotelSearchId;
        this.hotelFacilities = hotelFacilities;
        this.hotelThemes = hotelThemes;
        this.savedTimeMillis = savedTimeMillis;
        this.searchExpireOn = searchExpireOn;
        this.isTravelBusiness = isTravelBusiness;
    }

    public final String getCheckInDate() {
        return this.checkInDate;
    }

    public final String getCheckOutDate() {
        return this.checkOutDate;
    }

    public final List<HotelFacilities> getHotelFacilities() {
        return this.hotelFacilities;
    }

    public final String getHotelSearchId() {
        return this.hotelSearchId;
    }

    public final List<HotelSearchAvabilityThemes> getHotelThemes() {
        return this.hotelThemes;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or any other type, including a LastSearchReservationItem, falls through
        // to false.
        LastSearchHotelItem lastSearchHotelItem = obj instanceof LastSearchHotelItem ? (LastSearchHotelItem) obj : null;
        if (lastSearchHotelItem != null) {
            // Offer, room, dates and guests play no part here. Two saved searches for the same
            // hotel id but different stays compare equal, so deduplicating by equals keeps a
            // single entry per hotel. Intrinsics.areEqual also treats two null ids as equal.
            return Intrinsics.areEqual(this.selectedHotel.id, lastSearchHotelItem.selectedHotel.id);
        }
        return false;
    }

    public final HotelOfferRoomModel getOfferRoomModel() {
        return this.offerRoomModel;
    }

    @Override
    public final Calendar getExitDate() {
        return this.exitDate;
    }

    public final String getSearchExpireOn() {
        return this.searchExpireOn;
    }

    /**
     * Hashes the selected hotel id only, the field equals compares.
     */
    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null id, which matches the null-equals-null outcome in
        // equals.
        return Objects.hashCode(this.selectedHotel.id);
    }

    public final SelectedSearchHotelModel getSelectedHotel() {
        return this.selectedHotel;
    }

    @Override
    public final String getImg() {
        return this.img;
    }

    public final HotelOfferModel getSelectedHotelOffer() {
        return this.selectedHotelOffer;
    }

    public final boolean isTravelBusiness() {
        return this.isTravelBusiness;
    }

    @Override
    public final Calendar getJoinDate() {
        return this.joinDate;
    }

    @Override
    public final ArrayList<PassengerRoomModel> getPassenger() {
        return this.passenger;
    }

    @Override
    public final String toString() {
        String img = this.img;
        Calendar joinDate = this.joinDate;
        Calendar exitDate = this.exitDate;
        ArrayList<PassengerRoomModel> passenger = this.passenger;
        String checkInDate = this.checkInDate;
        String checkOutDate = this.checkOutDate;
        SelectedSearchHotelModel selectedHotel = this.selectedHotel;
        HotelOfferModel selectedHotelOffer = this.selectedHotelOffer;
        HotelOfferRoomModel offerRoomModel = this.offerRoomModel;
        String hotelSearchId = this.hotelSearchId;
        List<HotelFacilities> hotelFacilities = this.hotelFacilities;
        List<HotelSearchAvabilityThemes> hotelThemes = this.hotelThemes;
        long savedTimeMillis = this.savedTimeMillis;
        String searchExpireOn = this.searchExpireOn;
        boolean isTravelBusiness = this.isTravelBusiness;
        StringBuilder sb = new StringBuilder();
        // The output is labelled LastSearchItemCheckoutModel rather than with the class name.
        sb.append("LastSearchItemCheckoutModel(img=");
        sb.append(img);
        sb.append(", joinDate=");
        sb.append(joinDate);
        sb.append(", exitDate=");
        sb.append(exitDate);
        sb.append(", passenger=");
        sb.append(passenger);
        sb.append(", checkInDate=");
        // The helper is handed, in order, the check-in value, the checkout label, the checkout
        // value and the selectedHotel label, so the next append writes the selected hotel right
        // after its label.
        StringBuilderUtils.appendStrings(sb, checkInDate, ", checkOutDate=", checkOutDate, ", selectedHotel=");
        sb.append(selectedHotel);
        sb.append(", selectedHotelOffer=");
        sb.append(selectedHotelOffer);
        sb.append(", offerRoomModel=");
        sb.append(offerRoomModel);
        sb.append(", hotelSearchId=");
        sb.append(hotelSearchId);
        sb.append(", hotelFacilities=");
        sb.append(hotelFacilities);
        sb.append(", hotelThemes=");
        sb.append(hotelThemes);
        sb.append(", savedTimeMillis=");
        sb.append(savedTimeMillis);
        sb.append(", searchExpireOn=");
        sb.append(searchExpireOn);
        sb.append(", isTravelBusiness=");
        sb.append(isTravelBusiness);
        sb.append(")");
        return sb.toString();
    }
}
