/*
 * Holds a signed-in user's profile as Gson reads it: contact, identity, passport, loyalty and
 * phone data, a preferences int and a citizenship flag. Its only constructor copies another User,
 * so a copy can be edited without changing the original.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("birthday")
    public String birthday;
    @SerializedName("email")
    public String email;
    @SerializedName("full-name")
    public String fullName;
    @SerializedName("gender")
    public Boolean gender;
    @SerializedName("gov-id")
    public String govId;
    @SerializedName("hes-code")
    public String hesCode;
    @SerializedName("id")
    public int id;
    @SerializedName("insider-user-login-id")
    public String insiderUserLoginId;
    @SerializedName("loyalty-number")
    public String loyaltyNumber;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("passport-no")
    public String passportNo;
    @SerializedName("phone")
    public String phone;
    @SerializedName("phone-country-code")
    public String phoneCountryCode;
    @SerializedName("phone-national-number")
    public String phoneNationalNumber;
    @SerializedName("phone-region-code")
    public String phoneRegionCode;
    @SerializedName("preferences")
    public int preferences;
    @SerializedName("tc-citizen")
    public boolean tcCitizen;

    /**
     * Copies every one of the 17 fields, so a field added later stays at its default in copies
     * unless it is added here; strings and Boolean cannot be changed in place, so the copy does
     * not share any changeable state with the source. A null argument throws a
     * NullPointerException on the first read. Gson does not call this constructor when parsing.
     */
    public User(User other) {
        this.birthday = other.birthday;
        this.email = other.email;
        this.fullName = other.fullName;
        this.gender = other.gender;
        this.govId = other.govId;
        this.hesCode = other.hesCode;
        this.id = other.id;
        this.insiderUserLoginId = other.insiderUserLoginId;
        this.loyaltyNumber = other.loyaltyNumber;
        this.nationality = other.nationality;
        this.passportNo = other.passportNo;
        this.phone = other.phone;
        this.phoneCountryCode = other.phoneCountryCode;
        this.phoneNationalNumber = other.phoneNationalNumber;
        this.phoneRegionCode = other.phoneRegionCode;
        this.preferences = other.preferences;
        this.tcCitizen = other.tcCitizen;
    }
}
