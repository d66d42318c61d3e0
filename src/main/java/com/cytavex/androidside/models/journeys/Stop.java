package com.cytavex.androidside.models.journeys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stop of the older journey model (its station name and time); Journey parcels its list.
 * Written from its callers, which parcel the list, test it for emptiness and show the route.
 */
public class Stop implements Parcelable {
    private String name;
    private String time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(time);
    }

    protected Stop(Parcel in) {
        name = in.readString();
        time = in.readString();
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
