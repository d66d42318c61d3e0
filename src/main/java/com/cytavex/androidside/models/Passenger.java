/*
 * Holds a passenger's fields with plain getters and setters, and is Parcelable so screens can pass
 * it in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the same twelve
 * fields in the same order, because a Parcel carries no field names. A new field must be added at
 * the same position in both.
 */
package com.cytavex.androidside.models;

/**
 * A bus ticket's passenger as the older ticket screens show it (name, seat, price, the journey's id).
 * Written from its callers (the older version's screens read these members).
 */
public class Passenger implements android.os.Parcelable {
    private String name;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    /**
     * Kept as a boolean, and written to the parcel as one byte.
     */
    private boolean gender;
    private String govId;
    /**
     * price and finalPrice are stored separately; nothing here derives one from the other.
     */
    private double price;
    private double finalPrice;
    private int seat;
    private String type;
    private String journey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public String getGovId() {
        return govId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJourney() {
        return journey;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }
    /**
     * Leaves strings null, numbers 0 and gender false.
     */
    public Passenger() {
    }

    /** The ticket screens hand a passenger on in a Parcel (with its ticket): the fields in order. */
    protected Passenger(android.os.Parcel in) {
        // Reads must follow writeToParcel's order exactly, or every later field shifts; reading
        // seat before finalPrice, for example, would take part of a double as an int.
        name = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        gender = in.readByte() != 0;
        govId = in.readString();
        price = in.readDouble();
        finalPrice = in.readDouble();
        seat = in.readInt();
        type = in.readString();
        journey = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(name);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(email);
        out.writeString(phone);
        // The flag goes out as byte 1 for true and 0 for false.
        out.writeByte((byte) (gender ? 1 : 0));
        out.writeString(govId);
        out.writeDouble(price);
        out.writeDouble(finalPrice);
        out.writeInt(seat);
        out.writeString(type);
        out.writeString(journey);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild passengers, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(android.os.Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
}
