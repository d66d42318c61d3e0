/*
 * Holds the schedule and pricing of a journey: code, stops, departure and arrival times, currency,
 * origin, destination, duration, two prices, bus name, a nested Policy, description and sun
 * direction. The Gson SerializedName keys tie it to JSON parsing. writeToParcel and the Parcel
 * constructor flatten and rebuild it in one fixed field order. Dates cross the Parcel as epoch
 * milliseconds, with -1 marking a missing date.
 */
package com.cytavex.androidside.models.journeys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Journey implements Parcelable {
    private String code;
    private List<Stop> stops;
    private Date departure;
    private Date arrival;
    private String currency;
    private String origin;
    private String destination;
    private String duration;
    /**
     * Both prices are float and travel through the Parcel as floats.
     */
    @SerializedName("original-price")
    private float originalPrice;
    @SerializedName("internet-price")
    private float internetPrice;
    @SerializedName("bus-name")
    private String busName;
    private Policy policy;
    private String description;
    private String sunDirection;

    public void setSunDirection(String sunDirection) {
        this.sunDirection = sunDirection;
    }

    public String getSunDirection() {
        return sunDirection;
    }

    public String getDuration() {
        return duration;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Stop> getStops() {
        return stops;
    }

    public Date getDeparture() {
        return departure;
    }

    public void setDeparture(Date departure) {
        this.departure = departure;
    }

    public Date getArrival() {
        return arrival;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getInternetPrice() {
        return internetPrice;
    }

    public void setInternetPrice(float internetPrice) {
        this.internetPrice = internetPrice;
    }

    public String getBusName() {
        return busName;
    }

    public Policy getPolicy() {
        return policy;
    }

    public String getDescription() {
        return description;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        // A null stops list is written with length -1. The constructor always creates a list
        // first, so it comes back empty rather than null.
        parcel.writeList(stops);
        // A null date is written as -1, and any other date as its getTime() milliseconds. For
        // example, new Date(0) is written as 0 and restored as the same instant.
        parcel.writeLong(departure != null ? departure.getTime() : -1L);
        parcel.writeLong(arrival != null ? arrival.getTime() : -1L);
        parcel.writeString(currency);
        parcel.writeString(origin);
        parcel.writeString(destination);
        parcel.writeString(duration);
        parcel.writeFloat(originalPrice);
        parcel.writeFloat(internetPrice);
        parcel.writeString(busName);
        // Policy is nested via writeParcelable and rebuilt through its CREATOR, found with
        // Policy's class loader.
        parcel.writeParcelable(policy, i);
        parcel.writeString(description);
        parcel.writeString(sunDirection);
    }

    public Journey() {}

    /**
     * Mirrors writeToParcel field for field. Adding a field means adding it at the same position
     * in both.
     */
    protected Journey(Parcel in) {
        code = in.readString();
        stops = new ArrayList<>();
        in.readList(stops, Stop.class.getClassLoader());
        long tmpDeparture = in.readLong();
        // The -1 sentinel maps back to null, and any other value becomes a Date at that
        // millisecond.
        departure = tmpDeparture == -1 ? null : new Date(tmpDeparture);
        long tmpArrival = in.readLong();
        arrival = tmpArrival == -1 ? null : new Date(tmpArrival);
        currency = in.readString();
        origin = in.readString();
        destination = in.readString();
        duration = in.readString();
        originalPrice = in.readFloat();
        internetPrice = in.readFloat();
        busName = in.readString();
        policy = in.readParcelable(Policy.class.getClassLoader());
        description = in.readString();
        sunDirection = in.readString();
    }

    public static final Creator<Journey> CREATOR = new Creator<Journey>() {
        @Override
        public Journey createFromParcel(Parcel in) {
            return new Journey(in);
        }

        @Override
        public Journey[] newArray(int size) {
            return new Journey[size];
        }
    };
}
