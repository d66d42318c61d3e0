/*
 * Describes one bus journey entry parsed from JSON, with partner, route, seat counts, origin and
 * destination, a nested Journey and a list of features, and passes it between Android components
 * through a Parcel. Identity rests on id alone: equals and hashCode ignore every other field, so
 * entries with the same id are interchangeable in sets, maps and list lookups. writeToParcel and
 * the Parcel constructor share one field order. toString renders the whole object, nested parts
 * included, as indented JSON.
 */
package com.cytavex.androidside.models.journeys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus journey entry. The SerializedName annotations map hyphenated JSON keys such as "partner-id" onto
 * camel-case fields. Fields without one use their own name as the key.
 */
public class Data implements Parcelable {
    /**
     * Sole field used by equals and hashCode.
     */
    private int id;
    @SerializedName("partner-id")
    private int partnerId;
    @SerializedName("partner-name")
    private String partnerName;
    @SerializedName("route-id")
    private int routeId;
    @SerializedName("bus-type")
    private String busType;
    @SerializedName("total-seats")
    private int totalSeats;
    @SerializedName("available-seats")
    private int availableSeats;
    private Journey journey;
    private List<Feature> features;
    @SerializedName("origin-location")
    private String originLocation;
    @SerializedName("destination-location")
    private String destinationLocation;
    @SerializedName("origin-location-id")
    private int originLocationId;
    @SerializedName("destination-location-id")
    private int destinationLocationId;
    private boolean isAfterNight;

    public boolean isAfterNight() {
        return isAfterNight;
    }

    public void setAfterNight(boolean afterNight) {
        isAfterNight = afterNight;
    }


    public Journey getJourney() {
        return journey;
    }

    public void setJourney(Journey journey) {
        this.journey = journey;
    }

    public String getOriginLocation() {
        return originLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public int getOriginLocationId() {
        return originLocationId;
    }

    public void setOriginLocationId(int originLocationId) {
        this.originLocationId = originLocationId;
    }

    public int getDestinationLocationId() {
        return destinationLocationId;
    }

    public void setDestinationLocationId(int destinationLocationId) {
        this.destinationLocationId = destinationLocationId;
    }

    public String toString() {
        // Creates a new pretty-printing Gson on every call and serialises all fields, including
        // the nested journey and features.
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(partnerId);
        parcel.writeString(partnerName);
        parcel.writeInt(routeId);
        parcel.writeString(busType);
        parcel.writeInt(totalSeats);
        parcel.writeInt(availableSeats);
        parcel.writeParcelable(journey, i);
        // writeList tags each element with its type, and the constructor reads them back with
        // Feature's class loader. A null list is written with length -1 and comes back as an empty
        // list, because the constructor always creates one before reading.
        parcel.writeList(features);
        parcel.writeString(originLocation);
        parcel.writeString(destinationLocation);
        parcel.writeInt(originLocationId);
        parcel.writeInt(destinationLocationId);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(isAfterNight ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets only id, which is enough for equality: list.indexOf(new Data(42)) finds any entry whose
     * id is 42.
     */
    public Data(int id) {
        this.id = id;
    }

    public Data() {}

    /**
     * Reads fields in the exact order writeToParcel writes them. Any mismatch shifts every later
     * value.
     */
    protected Data(Parcel in) {
        id = in.readInt();
        partnerId = in.readInt();
        partnerName = in.readString();
        routeId = in.readInt();
        busType = in.readString();
        totalSeats = in.readInt();
        availableSeats = in.readInt();
        journey = in.readParcelable(Journey.class.getClassLoader());
        features = new ArrayList<>();
        in.readList(features, Feature.class.getClassLoader());
        originLocation = in.readString();
        destinationLocation = in.readString();
        originLocationId = in.readInt();
        destinationLocationId = in.readInt();
        // Any non-zero byte reads as true.
        isAfterNight = in.readByte() != 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance with the same id also
        // compares equal.
        if (!(o instanceof Data)) return false;

        Data data = (Data) o;

        return id == data.id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, consistent with equals: id 42 hashes to 42.
        return id;
    }
}
