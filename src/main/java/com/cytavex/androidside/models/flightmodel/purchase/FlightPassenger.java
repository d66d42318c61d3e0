/*
 * Carries a passenger's first and last name, compared by value and sent between Android components
 * as a Parcel. equals, hashCode and the parcel methods all use exactly these two fields, so a new
 * field has to go into all four for them to stay consistent.
 */
package com.cytavex.androidside.models.flightmodel.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The passenger of a flight ticket. Written from its callers (the flight ticket list shows the
 * first and last name; FlightTicket parcels it and compares it).
 */
public class FlightPassenger implements Parcelable {
    private String firstName;
    private String lastName;

    /**
     * Leaves both names null until the setters fill them.
     */
    public FlightPassenger() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlightPassenger that = (FlightPassenger) o;
        // Null-tolerant: a null name equals only another null name, so two passengers with no
        // names set are equal.
        return (firstName != null ? firstName.equals(that.firstName) : that.firstName == null)
                && (lastName != null ? lastName.equals(that.lastName) : that.lastName == null);
    }

    @Override
    public int hashCode() {
        // Example: names "A" and "B" give 31*65+66 = 2081; a null name counts as 0, which matches
        // how equals treats null.
        return 31 * (firstName != null ? firstName.hashCode() : 0) + (lastName != null ? lastName.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, first name then last name, must match the read order in the Parcel
        // constructor, or the names arrive swapped.
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    protected FlightPassenger(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
    }

    /**
     * Android finds this by its name to rebuild instances from a Parcel, so it has to stay public,
     * static and named CREATOR.
     */
    public static final Creator<FlightPassenger> CREATOR = new Creator<FlightPassenger>() {
        @Override
        public FlightPassenger createFromParcel(Parcel in) {
            return new FlightPassenger(in);
        }

        @Override
        public FlightPassenger[] newArray(int size) {
            return new FlightPassenger[size];
        }
    };
}
