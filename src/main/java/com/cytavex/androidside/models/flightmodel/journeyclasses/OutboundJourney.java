package com.cytavex.androidside.models.flightmodel.journeyclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * An outbound journey of the older flight search: its flights (one, or the outbound and the return
 * flight of a round trip) and its price.
 * Written from its callers (the older flight result lists read getFlights and getPrice).
 */
public class OutboundJourney implements Serializable, Parcelable {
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

    public static final Creator<OutboundJourney> CREATOR = new Creator<OutboundJourney>() {
        @Override
        @SuppressWarnings("unchecked")
        public OutboundJourney createFromParcel(Parcel in) {
            OutboundJourney journey = new OutboundJourney();
            journey.id = in.readString();
            journey.flights = (List<Flight>) in.readSerializable();
            journey.price = (Price) in.readSerializable();
            return journey;
        }

        @Override
        public OutboundJourney[] newArray(int size) {
            return new OutboundJourney[size];
        }
    };
}
