/*
 * Response model holding an AllocateData payload that can also travel in an Android Parcel.
 * Parceling writes only the data field, and the Parcel constructor reads that one value back, so
 * the two must change together.
 */
package com.cytavex.androidside.models.flightmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavex.androidside.models.ResponseTemplate;
import com.cytavex.androidside.models.flightmodel.allocateclasses.AllocateData;

public class ResponseAllocate extends ResponseTemplate implements Parcelable{
    private AllocateData data;

    public AllocateData getData() {
        return data;
    }

    public void setData(AllocateData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public ResponseAllocate() {
    }

    /**
     * The AllocateData class loader is needed so that the nested Parcelable class can be found
     * when the parcel is read.
     */
    protected ResponseAllocate(Parcel in) {
        this.data = in.readParcelable(AllocateData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResponseAllocate> CREATOR = new Parcelable.Creator<ResponseAllocate>() {
        @Override
        public ResponseAllocate createFromParcel(Parcel source) {
            return new ResponseAllocate(source);
        }

        @Override
        public ResponseAllocate[] newArray(int size) {
            return new ResponseAllocate[size];
        }
    };
}
