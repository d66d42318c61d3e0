/*
 * Describes an allocation by its code, passenger list, session id and external id. Gson maps it
 * from JSON, and it can be passed through an Android Parcel. Only sessionId and externalId carry
 * @Expose with hyphenated JSON names, so a Gson instance set to require @Expose maps just those
 * two fields. Without that setting, code and passengers are mapped under their own field names.
 */
package com.cytavex.androidside.models.flightmodel.allocateclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Allocation implements Parcelable {

    @Expose
    @SerializedName("session-id")
    private Integer sessionId;
    @Expose
    @SerializedName("external-id")
    private String externalId;
    private String code ;
    private List<AllocatePassenger> passengers = null;

    public Allocation() {
    }

    protected Allocation(Parcel in) {
        this.code = in.readString();
        // readList adds into an existing list, so a fresh ArrayList is made first; the read order
        // of code, passengers, session id and external id must match writeToParcel.
        this.passengers = new ArrayList<AllocatePassenger>();
        in.readList(this.passengers, AllocatePassenger.class.getClassLoader());
        // readValue returns an Object, so the boxed Integer is cast back; pairing writeValue with
        // readValue also lets a null session id be carried.
        this.sessionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.externalId = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AllocatePassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<AllocatePassenger> passengers) {
        this.passengers = passengers;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeList(this.passengers);
        dest.writeValue(this.sessionId);
        dest.writeString(this.externalId);
    }

    public static final Parcelable.Creator<Allocation> CREATOR = new Parcelable.Creator<Allocation>() {
        @Override
        public Allocation createFromParcel(Parcel source) {
            return new Allocation(source);
        }

        @Override
        public Allocation[] newArray(int size) {
            return new Allocation[size];
        }
    };
}
