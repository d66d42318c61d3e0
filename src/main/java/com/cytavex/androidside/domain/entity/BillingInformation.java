package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BillingInformation {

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
}
