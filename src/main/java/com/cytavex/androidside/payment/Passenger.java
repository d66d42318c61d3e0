/*
 * Holds one passenger's booking details and passes them between screens as a Parcelable and to the
 * server as JSON. The payable amount is the discounted amount when one is set and the base amount
 * otherwise. Equality and hash code depend only on the name.
 */
package com.cytavex.androidside.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Passenger implements Parcelable {

    /**
     * Rebuilds passengers through the Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
    private int id;
    private String name;
    private String surname;
    private String email;
    private String phone;
    private String phoneRegionCode;
    private String tcIdentityNumber;
    private int genderId;
    private int seatNumber;
    private double baseAmount;
    private double discountedAmount;
    private String firmTicketNumber;
    /**
     * Set only through setReference. It is neither parceled nor put in the JSON, so a copy rebuilt
     * from a parcel has it null.
     */
    private String reference;
    private boolean isChild;
    private Date birthDay;

    public String getReference() {
        return reference;
    }

    public void setReference(String uuid) {
        this.reference = uuid;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean isChild) {
        this.isChild = isChild;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneRegionCode() {
        return phoneRegionCode;
    }

    public void setPhoneRegionCode(String phoneRegionCode) {
        this.phoneRegionCode = phoneRegionCode;
    }

    public String getTcIdentityNumber() {
        return tcIdentityNumber;
    }

    public void setTcIdentityNumber(String tcIdentityNumber) {
        this.tcIdentityNumber = tcIdentityNumber;
    }

    public int getGenderId() {
        return genderId;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    /**
     * A discounted amount of exactly 0 counts as unset: with a base of 150, a discount of 0 yields
     * 150 and a discount of 120 yields 120.
     */
    public double getPayableAmount() {
        return discountedAmount != 0 ? discountedAmount : baseAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    /**
     * Package-private; PaymentOptionsPagerFragment sums these base amounts to get the loyalty
     * price.
     */
    double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public Passenger() {

    }

    public Passenger(String name) {
        this.name = name;
    }

    /**
     * Amount carries the base amount, not the payable one, and discountedAmount, isChild and
     * reference are left out. JSONObject.put throws JSONException for values it cannot hold, such
     * as non-finite doubles.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("Id", id);
        object.put("Name", name);
        object.put("Surname", surname);
        object.put("Email", email);
        object.put("Phone", phone);
        object.put("PhoneRegionCode", phoneRegionCode);
        object.put("TCIdentityNumber", tcIdentityNumber);
        object.put("GenderId", genderId);
        object.put("SeatNumber", seatNumber);
        object.put("Amount", baseAmount);
        object.put("FirmTicketNumber", firmTicketNumber);
        object.put("birthDay", birthDay);
        return object;
    }

    @Override
    public boolean equals(Object o) {

        // Two passengers are equal when their names are equal or both names are null, so
        // passengers with the same name match in lists and sets whatever their other fields hold.
        return this == o || o instanceof Passenger && (name != null ? name.equals(((Passenger) o).name) : ((Passenger) o).name == null);
    }

    @Override
    public int hashCode() {
        // Hashes only the name to stay consistent with equals; a null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, so any new field must be written here and read
        // in the Parcel constructor at the same position.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.phoneRegionCode);
        dest.writeString(this.tcIdentityNumber);
        dest.writeInt(this.genderId);
        dest.writeInt(this.seatNumber);
        dest.writeDouble(this.baseAmount);
        dest.writeDouble(this.discountedAmount);
        dest.writeString(this.firmTicketNumber);
        // The boolean is written as one byte, 1 or 0, and is read back with any nonzero byte
        // meaning true.
        dest.writeByte(this.isChild ? (byte) 1 : (byte) 0);
        // A null birthday is written as -1 milliseconds, and the Parcel constructor turns -1 back
        // into null.
        dest.writeLong(this.birthDay != null ? this.birthDay.getTime() : -1);
    }

    protected Passenger(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.surname = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.phoneRegionCode = in.readString();
        this.tcIdentityNumber = in.readString();
        this.genderId = in.readInt();
        this.seatNumber = in.readInt();
        this.baseAmount = in.readDouble();
        this.discountedAmount = in.readDouble();
        this.firmTicketNumber = in.readString();
        this.isChild = in.readByte() != 0;
        long tmpBirthDay = in.readLong();
        this.birthDay = tmpBirthDay == -1 ? null : new Date(tmpBirthDay);
    }
}
