/*
 * Holds a flight search's choices: one-way and transfer flags, economy class, departure and
 * arrival dates, and a count for each of five passenger kinds. Counts start at zero and change
 * through the setters or the increase and decrease methods, and the two total methods sum them on
 * demand. The object can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, since a Parcel is read back by position.
 */
package com.cytavex.androidside.models.flightmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class SelectedCriterions implements Parcelable {
    private boolean oneWay;
    private boolean transferable;
    private boolean isEconomy;
    private Date departureDate;
    private Date arrivalDate;
    /**
     * Counts are unbounded ints, and nothing here keeps them at or above zero, so callers must
     * check before decreasing.
     */
    private int adultCount;
    private int studentCount;
    private int childCount;
    private int babyCount;
    private int elderlyCount;



    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public boolean isEconomy() {
        return isEconomy;
    }

    public void setEconomy(boolean economy) {
        isEconomy = economy;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public void setOneWay(boolean oneWay) {
        this.oneWay = oneWay;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public int getElderlyCount() {
        return elderlyCount;
    }

    public void setElderlyCount(int elderlyCount) {
        this.elderlyCount = elderlyCount;
    }


    /**
     * Sums all five categories; for 2 adults, 1 child and 1 baby it returns 4.
     */
    public int getAllPassengerCount(){
        return adultCount  + studentCount + childCount + babyCount + elderlyCount;
    }
    /**
     * Same sum without babies, so the example above gives 3.
     */
    public int getAllNonBabyCount(){
        return adultCount  + studentCount + childCount + elderlyCount;
    }
    public void increaseAdult(){
        this.adultCount +=1;
    }
    public void increaseStudentCount(){
        this.studentCount +=1;
    }
    public void increaseChildCount(){
        this.childCount +=1;
    }
    public void increaseBabyCount(){
        this.babyCount +=1;
    }
    public void increaseElderlyCount(){
        this.elderlyCount +=1;
    }

    /**
     * There is no lower bound here: calling this when the count is 0 sets it to -1.
     */
    public void decreaseAdult(){
        this.adultCount -=1;
    }
    public void decreaseStudentCount(){
        this.studentCount -=1;
    }
    public void decreaseChildCount(){
        this.childCount -=1;
    }
    public void decreaseBabyCount(){
        this.babyCount -=1;
    }
    public void decreaseElderlyCount(){
        this.elderlyCount -=1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as bytes, 1 for true and 0 for false.
        dest.writeByte(this.oneWay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.transferable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEconomy ? (byte) 1 : (byte) 0);
        // A null date is written as -1; because the reader turns -1 back into null, a date exactly
        // 1 ms before the epoch would also come back as null.
        dest.writeLong(this.departureDate != null ? this.departureDate.getTime() : -1);
        dest.writeLong(this.arrivalDate != null ? this.arrivalDate.getTime() : -1);
        // The five counts follow in the fixed order adult, student, child, baby, elderly.
        dest.writeInt(this.adultCount);
        dest.writeInt(this.studentCount);
        dest.writeInt(this.childCount);
        dest.writeInt(this.babyCount);
        dest.writeInt(this.elderlyCount);
    }

    public SelectedCriterions() {
    }

    protected SelectedCriterions(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 and 0 written above.
        this.oneWay = in.readByte() != 0;
        this.transferable = in.readByte() != 0;
        this.isEconomy = in.readByte() != 0;
        // Each date is read as a long, and -1 is restored to null, mirroring writeToParcel.
        long tmpDepartureDate = in.readLong();
        this.departureDate = tmpDepartureDate == -1 ? null : new Date(tmpDepartureDate);
        long tmpArrivalDate = in.readLong();
        this.arrivalDate = tmpArrivalDate == -1 ? null : new Date(tmpArrivalDate);
        this.adultCount = in.readInt();
        this.studentCount = in.readInt();
        this.childCount = in.readInt();
        this.babyCount = in.readInt();
        this.elderlyCount = in.readInt();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<SelectedCriterions> CREATOR = new Parcelable.Creator<SelectedCriterions>() {
        @Override
        public SelectedCriterions createFromParcel(Parcel source) {
            return new SelectedCriterions(source);
        }

        @Override
        public SelectedCriterions[] newArray(int size) {
            return new SelectedCriterions[size];
        }
    };
}
