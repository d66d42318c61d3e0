/*
 * Holds seat-booking limits (total, single, and single by gender) and three yes/no flags read from
 * JSON. It carries them through a Parcel in a fixed order, with booleans stored as single bytes.
 */
package com.cytavex.androidside.models.journeys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Policy implements Parcelable {
    @SerializedName("max-seats")
    private int maxSeats;
    @SerializedName("max-single")
    private int maxSingle;
    @SerializedName("max-single-males")
    private int maxSingleMales;
    @SerializedName("max-single-females")
    private int maxSingleFemales;
    @SerializedName("mixed-genders")
    private boolean mixedGenders;
    @SerializedName("gov-id")
    private boolean govId;
    /**
     * Has no SerializedName, so its JSON key is the field name itself.
     */
    private boolean lht;

    public int getMaxSingle() {
        return maxSingle;
    }

    public int getMaxSingleFemales() {
        return maxSingleFemales;
    }

    public int getMaxSingleMales() {
        return maxSingleMales;
    }

    public boolean isGovId() {
        return govId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(maxSeats);
        parcel.writeInt(maxSingle);
        parcel.writeInt(maxSingleMales);
        parcel.writeInt(maxSingleFemales);
        // Each flag is one byte, 1 or 0. The constructor reads any non-zero byte as true.
        parcel.writeByte(mixedGenders ? (byte) 1 : (byte) 0);
        parcel.writeByte(govId ? (byte) 1 : (byte) 0);
        parcel.writeByte(lht ? (byte) 1 : (byte) 0);
    }

    /**
     * The only constructor; it reads in the order writeToParcel writes.
     */
    protected Policy(Parcel in) {
        maxSeats = in.readInt();
        maxSingle = in.readInt();
        maxSingleMales = in.readInt();
        maxSingleFemales = in.readInt();
        mixedGenders = in.readByte() != 0;
        govId = in.readByte() != 0;
        lht = in.readByte() != 0;
    }

    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel in) {
            return new Policy(in);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };
}
