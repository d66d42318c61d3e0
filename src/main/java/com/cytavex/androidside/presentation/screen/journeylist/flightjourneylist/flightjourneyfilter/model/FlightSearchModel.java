/*
 * Carries one flight search between screens as a Parcelable: origin, destination, departure date,
 * a round-trip flag and a return date. Only the two dates can be changed after construction.
 * writeToParcel and createFromParcel must agree on the field order, which is three strings, one
 * int for the flag, then the return date. equals and hashCode both cover all five fields, so two
 * searches with the same values match in hash-based collections.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
public final class FlightSearchModel implements Parcelable {
    private String originId;
    private String destinationId;
    private String departureDate;
    private boolean roundTrip;
    private String returnDate;

    /**
     * The return date comes before the flag here, while the parcel stores the flag before the
     * return date; the creator reorders them.
     */
    public FlightSearchModel(String originId, String destinationId, String departureDate, String returnDate, boolean roundTrip) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.departureDate = departureDate;
        this.roundTrip = roundTrip;
        this.returnDate = returnDate;
    }

    public final String getOriginId() {
        return originId;
    }

    public final String getDestinationId() {
        return destinationId;
    }

    public final String getDepartureDate() {
        return departureDate;
    }

    public final boolean isRoundTrip() {
        return roundTrip;
    }

    public final String getReturnDate() {
        return returnDate;
    }

    /**
     * Changing a date also changes equals and hashCode, so a model must not be altered while it is
     * used as a key in a hash-based collection.
     */
    public final void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public final void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FlightSearchModel> CREATOR = new FlightSearchModelCreator();

    public static final class FlightSearchModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The Kotlin Intrinsics check throws if the parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String originId = parcel.readString();
            String destinationId = parcel.readString();
            String departureDate = parcel.readString();
            boolean roundTrip;
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                roundTrip = true;
            } else {
                roundTrip = false;
            }

            String returnDate = parcel.readString();
            return new FlightSearchModel(originId, destinationId, departureDate, returnDate, roundTrip);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FlightSearchModel[size];
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writing and reading must keep the same order; adding a field means changing both methods
        // at the same position.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.originId);
        out.writeString(this.destinationId);
        out.writeString(this.departureDate);
        int roundTripValue;
        if (this.roundTrip) {
            roundTripValue = 1;
        } else {
            roundTripValue = 0;
        }

        out.writeInt(roundTripValue);
        out.writeString(this.returnDate);
    }

    @Override
    public final String toString() {
        // For example, a one-way search with no return date prints as
        // FlightSearchModel(originId=A, destinationId=B, departureDate=D, roundTrip=false,
        // returnDate=null).
        String originId = this.originId;
        String destinationId = this.destinationId;
        String departureDate = this.departureDate;
        boolean roundTrip = this.roundTrip;
        String returnDate = this.returnDate;
        StringBuilder builder = new StringBuilder();
        builder.append("FlightSearchModel(originId=");
        builder.append(originId);
        builder.append(", destinationId=");
        builder.append(destinationId);
        builder.append(", departureDate=");
        builder.append(departureDate);
        builder.append(", roundTrip=");
        builder.append(roundTrip);
        builder.append(", returnDate=");
        builder.append(returnDate);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once, without any field checks.
        if (this != o) {
            if (!(o instanceof FlightSearchModel)) {
                return false;
            }

            FlightSearchModel model = (FlightSearchModel)o;
            // Intrinsics.areEqual treats two nulls as equal, so unset fields still match.
            if (!Intrinsics.areEqual(this.originId, model.originId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.destinationId, model.destinationId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.departureDate, model.departureDate)) {
                return false;
            }

            if (this.roundTrip != model.roundTrip) {
                return false;
            }

            if (!Intrinsics.areEqual(this.returnDate, model.returnDate)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, where a null string adds 0 and the flag adds 1 or
        // 0; for all-null strings with roundTrip true, the result is (1 + 0) * 31 + 0 = 31.
        String field = this.originId;
        int nullHash = 0;
        int hash;
        if (field == null) {
            hash = 0;
        } else {
            hash = field.hashCode();
        }

        int part = hash * 31;
        field = this.destinationId;
        if (field == null) {
            hash = 0;
        } else {
            hash = field.hashCode();
        }

        hash = (part + hash) * 31;
        field = this.departureDate;
        if (field == null) {
            part = nullHash;
        } else {
            part = field.hashCode();
        }

        hash = (hash + part) * 31;
        boolean roundTrip = this.roundTrip;
        part = 1;
        if (!roundTrip) {
            part = 0;
        }

        field = this.returnDate;
        int returnHash;
        if (field == null) {
            returnHash = 0;
        } else {
            returnHash = field.hashCode();
        }

        return (part + hash) * 31 + returnHash;
    }
}
