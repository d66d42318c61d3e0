/*
 * Keeps only the allocated price of a passenger, filled from the JSON key price. It parcels that
 * price as a presence byte followed by its base, fee and tax.
 */
package com.cytavex.androidside.models.flightmodel.allocateclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavex.androidside.domain.entity.Value;
import com.google.gson.annotations.SerializedName;

/**
 * A passenger of the older flight allocation with the price the server allocated (base, fee, tax);
 * Allocation parcels the list. Written from its callers, which sum the price parts.
 */
public class AllocatePassenger implements Parcelable {
    @SerializedName("price")
    private Value price;

    public Value getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null price survive the trip: 0 is written, and the constructor
        // then leaves price null.
        dest.writeByte(price != null ? (byte) 1 : (byte) 0);
        if (price != null) {
            // writeValue tags each Double, so a null part is written and read back as null.
            dest.writeValue(price.getBase());
            dest.writeValue(price.getFee());
            dest.writeValue(price.getTax());
        }
    }

    protected AllocatePassenger(Parcel in) {
        if (in.readByte() != 0) {
            Double base = (Double) in.readValue(Double.class.getClassLoader());
            Double fee = (Double) in.readValue(Double.class.getClassLoader());
            Double tax = (Double) in.readValue(Double.class.getClassLoader());
            // Only base, fee and tax are rebuilt; the other four Value arguments are passed null,
            // so those parts are not kept across a parcel.
            price = new Value(base, fee, tax, null, null, null, null);
        }
    }

    public static final Creator<AllocatePassenger> CREATOR = new Creator<AllocatePassenger>() {
        @Override
        public AllocatePassenger createFromParcel(Parcel in) {
            return new AllocatePassenger(in);
        }

        @Override
        public AllocatePassenger[] newArray(int size) {
            return new AllocatePassenger[size];
        }
    };
}
