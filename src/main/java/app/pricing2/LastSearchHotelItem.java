package app.pricing2;

import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import room.PassengerRoomModel;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import app.runtime.tasks.ListUtils;

import app.ui.filter.ViewHelpersKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Saved hotel search. Equality is only by selected hotel id, but the hash uses every field.
 */
public final class LastSearchHotelItem implements LastSearchItem, Serializable {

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

    private final ArrayList<PassengerRoomModel> passenger;
    private final long savedTimeMillis;

    private final String searchExpireOn;

    private final SelectedSearchHotelModel selectedHotel;

    private final HotelOfferModel selectedHotelOffer;

    public LastSearchHotelItem(String img, Calendar joinDate, Calendar exitDate, ArrayList<PassengerRoomModel> passenger, String checkInDate, String checkOutDate, SelectedSearchHotelModel selectedHotel, HotelOfferModel selectedHotelOffer, HotelOfferRoomModel offerRoomModel, String hotelSearchId, ArrayList<HotelFacilities> hotelFacilities, ArrayList<HotelSearchAvabilityThemes> hotelThemes, long savedTimeMillis, String searchExpireOn, boolean isTravelBusiness) {
        // Only these three are null-checked, yet hashCode also dereferences img, dates, passenger
        // and selectedHotel.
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

    /**
     * Two items with the same selected hotel id are equal, even when dates or offers differ.
     */
    @Override
    public final boolean equals(Object obj) {
        LastSearchHotelItem lastSearchHotelItem = obj instanceof LastSearchHotelItem ? (LastSearchHotelItem) obj : null;
        if (lastSearchHotelItem != null) {
            // Throws NullPointerException if either item has a null selectedHotel.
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
     * Folds every field in order, each step times 31. A null offerRoomModel counts as 0.
     */
    @Override
    public final int hashCode() {
        int passengerHash = (this.passenger.hashCode() + ((this.exitDate.hashCode() + ((this.joinDate.hashCode() + (this.img.hashCode() * 31)) * 31)) * 31)) * 31;
        int selectedHotelHash = (this.selectedHotel.hashCode() + ListUtils.addHash(ListUtils.addHash(passengerHash, 31, this.checkInDate), 31, this.checkOutDate)) * 31;
        HotelOfferModel selectedHotelOffer = this.selectedHotelOffer;
        HotelOfferRoomModel offerRoomModel = this.offerRoomModel;
        int searchIdHash = ListUtils.addHash((((selectedHotelOffer.hashCode() + selectedHotelHash) * 31) + (offerRoomModel == null ? 0 : offerRoomModel.hashCode())) * 31, 31, this.hotelSearchId);
        int facilitiesHash = ViewHelpersKt.hashList(searchIdHash, 31, this.hotelFacilities);
        int themesHash = ViewHelpersKt.hashList(facilitiesHash, 31, this.hotelThemes);
        long savedTimeMillis = this.savedTimeMillis;
        // Folds the 64-bit time into 32 bits as high XOR low, the same way Long.hashCode does.
        int expireHash = ListUtils.addHash((((int) (savedTimeMillis ^ (savedTimeMillis >>> 32))) + themesHash) * 31, 31, this.searchExpireOn);
        return expireHash + (this.isTravelBusiness ? 1 : 0);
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
        // The label in the output is LastSearchItemCheckoutModel, not the class name.
        sb.append("LastSearchItemCheckoutModel(img=");
        sb.append(img);
        sb.append(", joinDate=");
        sb.append(joinDate);
        sb.append(", exitDate=");
        sb.append(exitDate);
        sb.append(", passenger=");
        sb.append(passenger);
        sb.append(", checkInDate=");
        // Appends the check-in date, the check-out label and value, and the selectedHotel label in
        // one call.
        StringBuilderUtils.appendParts(sb, checkInDate, ", checkOutDate=", checkOutDate, ", selectedHotel=");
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
