package com.cytavex.androidside.models.flightmodel.journeyclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A return journey of the older flight search (a round trip's second leg): its flight and its price.
 * Written from its callers (the older flight result lists read getFlights and getPrice).
 */
public class ReturnJourney implements Serializable, Parcelable {
    private List<Flight> flights;
    private Price price;

    public List<Flight> getFlights() {
        return flights;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    private String id;

    /** The journey's id, which the older flight payment sends to allocate its seats. */
    public String getId() {
        return id;
    }

    // Parcelable, as the older flight payment steps take the journey in their arguments: the
    // fields go as the Serializable values they are.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeSerializable(flights != null ? new java.util.ArrayList<Flight>(flights) : null);
        dest.writeSerializable(price);
    }

    public static final Creator<ReturnJourney> CREATOR = new Creator<ReturnJourney>() {
        @Override
        @SuppressWarnings("unchecked")
        public ReturnJourney createFromParcel(Parcel in) {
            ReturnJourney journey = new ReturnJourney();
            journey.id = in.readString();
            journey.flights = (List<Flight>) in.readSerializable();
            journey.price = (Price) in.readSerializable();
            return journey;
        }

        @Override
        public ReturnJourney[] newArray(int size) {
            return new ReturnJourney[size];
        }
    };
}
