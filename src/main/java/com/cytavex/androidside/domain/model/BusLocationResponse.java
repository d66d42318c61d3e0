/*
 * A bus's location: address, coordinates, plate, description and a success flag. Gson reads it
 * from JSON, and it moves between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the six fields in the same order.
 */
package com.cytavex.androidside.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusLocationResponse implements Parcelable {

    @SerializedName("address")
    public String address;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("plate")
    public String plate;
    @SerializedName("description")
    public String description;
    @SerializedName("is-success")
    public boolean isSuccess;

    public String getDescription() {
        return description;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Kept next to the Parcel constructor so an empty instance can still be created.
     */
    public BusLocationResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would shift every
     * later value, so latitude could land in longitude.
     */
    protected BusLocationResponse(Parcel in) {
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        plate = in.readString();
        description = in.readString();
        // The boolean travels as a byte: 1 for true, 0 for false. Any non-zero byte reads as true.
        isSuccess = in.readByte() != 0;
    }

    /** The bus tickets screens hand the location to BusLocationFragment in its arguments. */
    public static final Creator<BusLocationResponse> CREATOR = new Creator<BusLocationResponse>() {
        @Override
        public BusLocationResponse createFromParcel(Parcel in) {
            return new BusLocationResponse(in);
        }

        @Override
        public BusLocationResponse[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new BusLocationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(plate);
        dest.writeString(description);
        // Written last, matching the read order of the Parcel constructor.
        dest.writeByte((byte) (isSuccess ? 1 : 0));
    }
}
