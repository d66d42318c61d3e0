package com.cytavex.androidside.models.flightmodel.journeyclasses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a flight answer's airline map: the key the segments name and its AirlineValue. Written from its
 * callers (the older flight screens read getKey and getValue; FlightTicket parcels it).
 */
public class Airline implements Parcelable {
    private String key;
    private AirlineValue value;

    public Airline() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AirlineValue getValue() {
        return value;
    }

    public void setValue(AirlineValue value) {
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

    protected Airline(Parcel in) {
        key = in.readString();
        value = (AirlineValue) in.readSerializable();
    }

    public static final Creator<Airline> CREATOR = new Creator<Airline>() {
        @Override
        public Airline createFromParcel(Parcel in) {
            return new Airline(in);
        }

        @Override
        public Airline[] newArray(int size) {
            return new Airline[size];
        }
    };
}
