/*
 * Bundles the allocation, its journey and the airline and airport lists so the whole answer can
 * pass between screens in a Parcel. writeToParcel writes the two objects as Parcelables and the
 * two lists as typed lists. The Parcel constructor reads them back in that order, using each
 * type's class loader or CREATOR, so the two methods must stay in step.
 */
package com.cytavex.androidside.models.flightmodel.allocateclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavex.androidside.models.flightmodel.journeyclasses.Airline;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Airport;
import com.cytavex.androidside.models.flightmodel.journeyclasses.JourneyFlight;

import java.util.List;

/**
 * Data of flight/allocateflight and flight/getallocation: the allocation (code and passengers),
 * the journey allocated and the airlines and airports it names. Written from its callers (the
 * older flight checkout reads these members); ResponseAllocate parcels it.
 */
public class AllocateData implements Parcelable {
    private Allocation allocation;
    private JourneyFlight journey;
    private List<Airline> airlines;
    private List<Airport> airports;

    public AllocateData() {
    }

    public Allocation getAllocation() {
        return allocation;
    }

    public void setAllocation(Allocation allocation) {
        this.allocation = allocation;
    }

    public JourneyFlight getJourney() {
        return journey;
    }

    public void setJourney(JourneyFlight journey) {
        this.journey = journey;
    }

    public List<Airline> getAirlines() {
        return airlines;
    }

    public void setAirlines(List<Airline> airlines) {
        this.airlines = airlines;
    }

    public List<Airport> getAirports() {
        return airports;
    }

    public void setAirports(List<Airport> airports) {
        this.airports = airports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Parcelables go first; a null one is written as a null marker and reads back
        // null.
        dest.writeParcelable(allocation, flags);
        dest.writeParcelable(journey, flags);
        // writeTypedList writes a length, -1 for a null list, then each element's contents without
        // its class name, which is why reading needs the element CREATOR.
        dest.writeTypedList(airlines);
        dest.writeTypedList(airports);
    }

    protected AllocateData(Parcel in) {
        allocation = in.readParcelable(Allocation.class.getClassLoader());
        journey = in.readParcelable(JourneyFlight.class.getClassLoader());
        // createTypedArrayList returns null when the length read is -1, so a null list stays null
        // after the round trip.
        airlines = in.createTypedArrayList(Airline.CREATOR);
        airports = in.createTypedArrayList(Airport.CREATOR);
    }

    public static final Creator<AllocateData> CREATOR = new Creator<AllocateData>() {
        @Override
        public AllocateData createFromParcel(Parcel in) {
            return new AllocateData(in);
        }

        @Override
        public AllocateData[] newArray(int size) {
            return new AllocateData[size];
        }
    };
}
