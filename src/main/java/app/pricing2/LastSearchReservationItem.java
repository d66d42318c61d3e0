/*
 * Saved reservation-style search built from a SearchTerm, stay dates, guest rooms and an image.
 * Unlike LastSearchHotelItem, its identity spans the search term's two ids, both dates and the
 * guests. The same place searched with other dates or guests therefore counts as a separate entry.
 */
package app.pricing2;

import com.cytavex.androidside.domain.entity.hotel.SearchTerm;

import app.currency2.DateUtils2;

import room.PassengerRoomModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class LastSearchReservationItem implements LastSearchItem, Serializable {

    private final Calendar exitDate;

    private final String img;

    private final Calendar joinDate;

    private final ArrayList<PassengerRoomModel> passenger;

    private final SearchTerm searchTerm;

    /**
     * equals and hashCode dereference searchTerm, joinDate and exitDate. An item must have all
     * three non-null before it is compared or hashed.
     */
    public LastSearchReservationItem(String img, SearchTerm searchTerm, Calendar joinDate, Calendar exitDate, ArrayList<PassengerRoomModel> passenger) {
        this.img = img;
        this.searchTerm = searchTerm;
        this.joinDate = joinDate;
        this.exitDate = exitDate;
        this.passenger = passenger;
    }

    public final SearchTerm getSearchTerm() {
        return this.searchTerm;
    }

    @Override
    public final boolean equals(Object obj) {
        LastSearchReservationItem lastSearchReservationItem = obj instanceof LastSearchReservationItem ? (LastSearchReservationItem) obj : null;
        // Dates are compared through DateUtils2.daysFromToday rather than Calendar.equals, so only
        // the value that helper returns decides a match, not the exact time fields. The passenger
        // lists compare element by element in order, so the same rooms listed in another order do
        // not match.
        return lastSearchReservationItem != null && Intrinsics.areEqual(this.searchTerm.id, lastSearchReservationItem.searchTerm.id) && Intrinsics.areEqual(this.searchTerm.externalId, lastSearchReservationItem.searchTerm.externalId) && DateUtils2.daysFromToday(this.joinDate.getTime()) == DateUtils2.daysFromToday(lastSearchReservationItem.joinDate.getTime()) && DateUtils2.daysFromToday(this.exitDate.getTime()) == DateUtils2.daysFromToday(lastSearchReservationItem.exitDate.getTime()) && Intrinsics.areEqual(this.passenger, lastSearchReservationItem.passenger);
    }

    @Override
    public final Calendar getExitDate() {
        return this.exitDate;
    }

    /**
     * Hashes the same fields as equals, with stay dates taken as day offsets from today.
     */
    @Override
    public final int hashCode() {
        // Must use the same values as equals so that equal items hash alike. A change to one
        // method needs the same change in the other.
        return Objects.hash(this.searchTerm.id, this.searchTerm.externalId, DateUtils2.daysFromToday(this.joinDate.getTime()), DateUtils2.daysFromToday(this.exitDate.getTime()), this.passenger);
    }

    @Override
    public final String getImg() {
        return this.img;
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
        SearchTerm searchTerm = this.searchTerm;
        Calendar joinDate = this.joinDate;
        Calendar exitDate = this.exitDate;
        ArrayList<PassengerRoomModel> passenger = this.passenger;
        StringBuilder sb = new StringBuilder();
        // The output is labelled LastSearchItemReservationModel rather than with the class name.
        sb.append("LastSearchItemReservationModel(img=");
        sb.append(img);
        sb.append(", searchTerm=");
        sb.append(searchTerm);
        sb.append(", joinDate=");
        sb.append(joinDate);
        sb.append(", exitDate=");
        sb.append(exitDate);
        sb.append(", passenger=");
        sb.append(passenger);
        sb.append(")");
        return sb.toString();
    }
}
