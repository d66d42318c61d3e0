/*
 * Billing record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. A parcel stores no field names, so the Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. A field added to only one side shifts every later
 * read onto the wrong value.
 */
package com.cytavex.androidside.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BillingInformation implements Parcelable {

    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("country-code")
    public String countryCode;
    @SerializedName("district")
    public String district;
    @SerializedName("id")
    public Integer id;
    @SerializedName("is-company")
    public boolean isCompany;
    @SerializedName("name")
    public String name;
    @SerializedName("tax-no")
    public String taxNo;
    @SerializedName("tax-office")
    public String taxOffice;
    @SerializedName("zip-code")
    public String zipCode;

    /** Opens the billing record in BillingInfoDetailActivity (IntentKeys.BILLING_INFORMATION). */
    public static final Creator<BillingInformation> CREATOR = new Creator<BillingInformation>() {
        @Override
        public BillingInformation createFromParcel(Parcel in) {
            return new BillingInformation(in);
        }

        @Override
        public BillingInformation[] newArray(int size) {
            return new BillingInformation[size];
        }
    };

    /**
     * No-arg constructor used by Gson and by code that sets the public fields itself.
     */
    public BillingInformation() {
    }

    protected BillingInformation(Parcel in) {
        address = in.readString();
        city = in.readString();
        countryCode = in.readString();
        district = in.readString();
        // id is a boxed Integer, so it goes through writeValue and readValue, which carry a null
        // id across the round trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean travels as one byte: true is written as 1 and read back as 1 != 0, giving
        // true; false is written as 0.
        isCompany = in.readByte() != 0;
        name = in.readString();
        taxNo = in.readString();
        taxOffice = in.readString();
        zipCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(countryCode);
        dest.writeString(district);
        dest.writeValue(id);
        dest.writeByte((byte) (isCompany ? 1 : 0));
        dest.writeString(name);
        dest.writeString(taxNo);
        dest.writeString(taxOffice);
        dest.writeString(zipCode);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }
}
