package com.cytavex.androidside.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One bus fare offer from payment/GetBusDradeLorOfferings. The display price is filled in on the
 * client from the offer price and the passengers' prices.
 */
public class BusDradeLorOffer implements Parcelable {

    @SerializedName("fare-code")
    private String fareCode;
    @SerializedName("order")
    private Integer order;
    @SerializedName("price")
    private Double price;

    /** The fare's kind, e.g. "BusStandardDradeLor"; the fare tabs are keyed by it. */
    @SerializedName("type")
    private String type;
    @SerializedName("is-available")
    private boolean available;
    /** Set when the server assigned this fare itself (the journey offers no choice). */
    @SerializedName("is-assigned")
    private boolean assigned;

    /** The upsells the fare includes (e.g. its free cancellation allowance). */
    @SerializedName("offerings")
    private java.util.List<UpsellOffering> offerings;

    private transient String displayPrice;
    /** Client state: the fare the passenger picked, and whether its ticket selection is made. */
    private transient boolean selected;
    private transient boolean selectTicket;

    public String getFareCode() {
        return fareCode;
    }

    public Integer getOrder() {
        return order;
    }

    public Double getPrice() {
        return price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getType() {
        return type;
    }

    /** The key the fare tabs use: the fare's type. */
    public String getKey() {
        return type;
    }

    /** The fare code sent with the ticket draft. */
    public String getCode() {
        return fareCode;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectTicket() {
        return selectTicket;
    }

    public void setSelectTicket(boolean selectTicket) {
        this.selectTicket = selectTicket;
    }

    public BusDradeLorOffer() {
    }

    /** The display price (the name the fare dialog uses). */
    public String e() {
        return displayPrice;
    }

    /** The upsell offerings (the name the fare dialog uses). */
    public java.util.List<UpsellOffering> f() {
        return offerings;
    }

    /** Whether the fare's ticket selection is made (the name the fare dialog uses). */
    public boolean j() {
        return selectTicket;
    }

    protected BusDradeLorOffer(Parcel in) {
        fareCode = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        type = in.readString();
        available = in.readByte() != 0;
        assigned = in.readByte() != 0;
        displayPrice = in.readString();
        selected = in.readByte() != 0;
        selectTicket = in.readByte() != 0;
        offerings = (java.util.ArrayList<UpsellOffering>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fareCode);
        dest.writeValue(order);
        dest.writeValue(price);
        dest.writeString(type);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (assigned ? 1 : 0));
        dest.writeString(displayPrice);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectTicket ? 1 : 0));
        dest.writeSerializable(offerings != null ? new java.util.ArrayList<>(offerings) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusDradeLorOffer> CREATOR = new Creator<BusDradeLorOffer>() {
        @Override
        public BusDradeLorOffer createFromParcel(Parcel in) {
            return new BusDradeLorOffer(in);
        }

        @Override
        public BusDradeLorOffer[] newArray(int size) {
            return new BusDradeLorOffer[size];
        }
    };
}
