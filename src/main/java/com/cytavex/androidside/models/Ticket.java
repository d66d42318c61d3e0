/*
 * Carries one ticket between screens in a Parcel: four strings, then the passenger and the journey
 * Data as nested Parcelables. The Parcel constructor reads in the same order that writeToParcel
 * writes. CREATOR lets Android rebuild the ticket, or an array of them, from the Parcel.
 */
package com.cytavex.androidside.models;

import com.cytavex.androidside.models.journeys.Data;

/**
 * A bus ticket of the older ticket screens: its codes and state, its passenger and its journey.
 * Written from its callers (the older version's screens read these members).
 */
public class Ticket implements android.os.Parcelable {
    private String code;
    private String state;
    private String eticketCode;
    private String pnrCode;
    private Passenger passenger;
    /**
     * Data here is the journeys model imported above, not one of the nested Data classes of the
     * response models.
     */
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    public String getPnrCode() {
        return pnrCode;
    }

    public void setPnrCode(String pnrCode) {
        this.pnrCode = pnrCode;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Ticket() {
    }

    /** The bought tickets go to the older result screen in a Parcel: the fields in order. */
    protected Ticket(android.os.Parcel in) {
        code = in.readString();
        state = in.readString();
        eticketCode = in.readString();
        pnrCode = in.readString();
        passenger = in.readParcelable(Passenger.class.getClassLoader());
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The order must match the Parcel constructor field for field, so a new field goes at the
        // same position in both.
        out.writeString(code);
        out.writeString(state);
        out.writeString(eticketCode);
        out.writeString(pnrCode);
        // writeParcelable writes the object's class name and its contents, or a null marker, so a
        // null passenger or journey comes back null.
        out.writeParcelable(passenger, flags);
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel tickets.
     */
    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(android.os.Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };
}
