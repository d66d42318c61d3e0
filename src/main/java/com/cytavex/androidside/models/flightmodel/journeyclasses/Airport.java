package com.cytavex.androidside.models.flightmodel.journeyclasses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a flight answer's airport map: the key the segments name and its AirportValue. Written from its
 * callers (the older flight screens read getKey and getValue; FlightTicket parcels it).
 */
public class Airport implements Parcelable {
    private String key;
    private AirportValue value;

    public Airport() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AirportValue getValue() {
        return value;
    }

    public void setValue(AirportValue value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeSerializable(value);
    }

    protected Airport(Parcel in) {
        key = in.readString();
        value = (AirportValue) in.readSerializable();
    }

    public static final Creator<Airport> CREATOR = new Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel in) {
            return new Airport(in);
        }

        @Override
        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };
}
