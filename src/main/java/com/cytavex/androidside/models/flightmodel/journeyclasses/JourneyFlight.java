package com.cytavex.androidside.models.flightmodel.journeyclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A flight journey of the older flight answers: its flights (one, or one each way), each with its
 * segments. Written from its callers (the flight ticket list and checkout read getFlights); the
 * allocation and the flight ticket parcel it.
 */
public class JourneyFlight implements Parcelable {
    private List<Flight> flights;

    public JourneyFlight() {
    }

    public List<Flight> getFlights() {
        return flights;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(flights);
    }

    protected JourneyFlight(Parcel in) {
        flights = new ArrayList<>();
        in.readList(flights, Flight.class.getClassLoader());
    }

    public static final Creator<JourneyFlight> CREATOR = new Creator<JourneyFlight>() {
        @Override
        public JourneyFlight createFromParcel(Parcel in) {
            return new JourneyFlight(in);
        }

        @Override
        public JourneyFlight[] newArray(int size) {
            return new JourneyFlight[size];
        }
    };
}
