package com.cytavex.androidside.models.journeys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bus feature (its id and name) of the older journey model; Data parcels its list. Written from
 * its callers: the journey info screen picks the feature icon by getId and matches features by id.
 */
public class Feature implements Parcelable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && ((Feature) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
    }

    protected Feature(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
