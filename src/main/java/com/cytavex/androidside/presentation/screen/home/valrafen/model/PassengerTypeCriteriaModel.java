/*
 * Holds passenger counts per type plus a vertical and a vehicle type, and decides whether one
 * passenger may be added or removed. The type is a string: "Adult", "Student", "Child" or
 * "Elderly", and any other value is treated as an infant. tryAddPassenger and
 * decreasePassengerCount change a count and return 0 on success, or a nonzero number that depends
 * on which check failed; isAddAllowed and canRemovePassenger answer the same questions without
 * changing anything. Most limits go through the three hasInvalid methods, each of which returns
 * true when the change is still permitted. The whole state travels through a Parcel.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PassengerTypeCriteriaModel implements Parcelable, Serializable {

    /**
     * Values for vertical; BUS and FLIGHT match the codes the location picker reports.
     */
    public static final int BUS = 1;
    public static final int FLIGHT = 2;
    public static final int HOTEL = 3;
    public static final int RENTCAR = 4;
    public static final int FERRY = 5;
    public static final int FERRY_WITH_VEHICLE = 6;

    /**
     * A new model starts with one adult and with vertical and vehicleType at 0; vertical 0 matches
     * no constant, so the general four-passenger cap applies.
     */
    private int adultCount = 1;
    private int childCount = 0;
    private int studentCount = 0;
    private int infantCount = 0;
    private int elderlyCount = 0;
    private int vertical;
    private int vehicleType;

    public PassengerTypeCriteriaModel() {

    }

    /**
     * Leaves vehicleType at 0.
     */
    public PassengerTypeCriteriaModel(int adultCount, int childCount, int studentCount, int infantCount, int elderlyCount, int vertical) {
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.studentCount = studentCount;
        this.infantCount = infantCount;
        this.elderlyCount = elderlyCount;
        this.vertical = vertical;
    }

    /**
     * Always sets the ferry-with-vehicle vertical; the student and elderly counts stay at 0.
     */
    public PassengerTypeCriteriaModel(int adultCount, int childCount, int infantCount, int vehicleType) {
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.infantCount = infantCount;
        this.vertical = FERRY_WITH_VEHICLE;
        this.vehicleType = vehicleType;
    }

    /**
     * The five counts, vertical and vehicleType cross the parcel, so limits that depend on them
     * stay the same after restoring.
     */
    public PassengerTypeCriteriaModel(Parcel in) {
        adultCount = in.readInt();
        childCount = in.readInt();
        studentCount = in.readInt();
        infantCount = in.readInt();
        elderlyCount = in.readInt();
        vertical = in.readInt();
        vehicleType = in.readInt();
    }

    public static final Parcelable.Creator<PassengerTypeCriteriaModel> CREATOR = new Parcelable.Creator<PassengerTypeCriteriaModel>() {
        @Override
        public PassengerTypeCriteriaModel createFromParcel(Parcel in) {
            return new PassengerTypeCriteriaModel(in);
        }

        @Override
        public PassengerTypeCriteriaModel[] newArray(int size) {
            return new PassengerTypeCriteriaModel[size];
        }
    };

    public final int getVertical() {
        return vertical;
    }

    /**
     * No limits are checked here; any unrecognised string increments infantCount, and a null type
     * throws NullPointerException.
     */
    public final void incrementPassengerCount(String passengerType) {
        if (passengerType.equals("Adult")) {
            adultCount++;
        } else if (passengerType.equals("Student")) {
            studentCount++;
        } else if (passengerType.equals("Child")) {
            childCount++;
        } else if (passengerType.equals("Elderly")) {
            elderlyCount++;
        } else {
            infantCount++;
        }
    }

    /**
     * Returns 1 if the count is already 0. For adult, elderly and student it returns 3 when the
     * adult+student+elderly sum is 1; for ferry with vehicle a nonzero count keeps that sum above
     * 0, so 3 never occurs there. Returns 4 when infants block the removal, and 0 after
     * decrementing.
     */
    public final int decreasePassengerCount(String passengerType) {
        if (getPassengerCount(passengerType) != 0) {
            if (passengerType.equals("Adult")) {
                if (!hasInvalidAdultCount()) {
                    return 3;
                } else {
                    // Example outside ferry with vehicle: with 2 adults, 0 elderly and 2 infants,
                    // infantCount equals adult+elderly, so the method returns 4 and nothing
                    // changes; with 1 infant the adult is removed.
                    if (hasInvalidInfantCount()) {
                        adultCount--;
                        return 0;
                    } else {
                        return 4;
                    }
                }
            } else if (passengerType.equals("Student")) {
                if (hasInvalidAdultCount()) {
                    studentCount--;
                    return 0;
                } else {
                    return 3;
                }
            } else if (passengerType.equals("Child")) {
                // Child and infant counts are decremented with no further check.
                childCount--;
                return 0;
            } else if (passengerType.equals("Elderly")) {
                if (!hasInvalidAdultCount()) {
                    return 3;
                } else {
                    if (hasInvalidInfantCount()) {
                        elderlyCount--;
                        return 0;
                    } else {
                        return 4;
                    }
                }
            } else {
                infantCount--;
                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * Infants are checked first for every vertical and may be added while infantCount differs from
     * adult+elderly (plus one for ferry with vehicle). Example: 2 adults and 1 infant gives 1 !=
     * 2, so the infant is added; a third infant is refused with 4.
     */
    public final int tryAddPassenger(String passengerType) {
        if (passengerType.equals("Infant")) {
            if (hasInvalidInfantCount()) {
                incrementPassengerCount(passengerType);
                return 0;
            } else {
                return 4;
            }
        }

        // Hotel caps adults at 9 (returning 5) and children at 4 (returning 6); students and
        // elderly fall through to 2 without being added.
        if (vertical == HOTEL) {
            if (passengerType.equals("Adult")) {
                if (adultCount != 9) {
                    incrementPassengerCount(passengerType);
                    return 0;
                } else {
                    return 5;
                }
            } else if (passengerType.equals("Child")) {
                if (childCount != 4) {
                    incrementPassengerCount(passengerType);
                    return 0;
                } else {
                    return 6;
                }
            }
        } else if (vertical == FERRY_WITH_VEHICLE) {
            // Ferry with vehicle returns 8 or 9, depending on vehicle type, once the vehicle limit
            // is reached; plain ferry falls through to 2.
            if (hasInvalidVehicleCount()) {
                incrementPassengerCount(passengerType);
                return 0;
            } else if (vehicleType == 0)
                return 8;
            else
                return 9;
        } else if (vertical == FERRY) {
            if (hasInvalidVehicleCount()) {
                incrementPassengerCount(passengerType);
                return 0;
            }
        } else {
            // Other verticals, including the default 0, stop at four non-infant passengers.
            // Example: 2 adults and 2 children sum to 4, so a fifth passenger is refused with 2.
            if (adultCount + studentCount + childCount + elderlyCount != 4) {
                incrementPassengerCount(passengerType);
                return 0;
            }
        }
        return 2;
    }

    /**
     * Uses the same checks as decreasePassengerCount without changing anything, except that a
     * student counts as removable whenever its count is nonzero.
     */
    public final boolean canRemovePassenger(String passengerType) {
        if (getPassengerCount(passengerType) != 0) {
            if (passengerType.equals("Adult") || (passengerType.equals("Elderly"))) {
                if (hasInvalidInfantCount() && hasInvalidAdultCount()) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors tryAddPassenger without changing counts; for hotel, types other than adult and child
     * are judged by whether adult+student is not 13.
     */
    public final boolean isAddAllowed(String passengerType) {
        if (passengerType.equals("Infant")) {
            return hasInvalidInfantCount();
        } else if (vertical == HOTEL) {
            if (passengerType.equals("Adult")) {
                return (adultCount != 9);
            } else if (passengerType.equals("Child")) {
                return (childCount != 4);
            } else {
                return (adultCount + studentCount != 13);
            }
        } else if (vertical == FERRY || vertical==FERRY_WITH_VEHICLE) {
            return hasInvalidVehicleCount();
        } else {
            return (adultCount + studentCount + childCount + elderlyCount != 4);
        }
    }

    /**
     * True while removing an adult-type passenger is permitted, meaning the adult+student+elderly
     * sum is not 1 (not 0 for ferry with vehicle). Example: 1 adult and 1 student sum to 2, so the
     * result is true.
     */
    public final boolean hasInvalidAdultCount() {
        if (vertical == FERRY_WITH_VEHICLE) {
            return (adultCount + studentCount + elderlyCount != 0);
        } else {
            return (adultCount + studentCount + elderlyCount != 1);
        }
    }

    /**
     * True while infantCount differs from adult+elderly, plus one for ferry with vehicle; students
     * are not counted. Example: ferry with vehicle, 1 adult and 2 infants gives 2 == 1+1, so the
     * result is false.
     */
    public final boolean hasInvalidInfantCount() {
        if (vertical == FERRY_WITH_VEHICLE) {
            return infantCount != (adultCount + elderlyCount + 1);
        } else {
            return infantCount != (adultCount + elderlyCount);
        }
    }

    /**
     * Vehicle type 0 limits the four non-infant counts to a sum of 4, and type 1 limits
     * adult+child+student to 1 with elderly ignored; any other type always permits the addition.
     */
    public final boolean hasInvalidVehicleCount() {
        if (vehicleType == 0) {
            return adultCount + childCount + studentCount + elderlyCount != 4;
        } else if (vehicleType == 1) {
            return adultCount + childCount + studentCount != 1;
        } else {
            return true;
        }
    }

    /** The count of one passenger type (the hotel list screen's name for getPassengerCount). */
    public final int countOf(String type) {
        return getPassengerCount(type);
    }

    /** The count of one passenger type (the edit-reservation summary's name for getPassengerCount). */
    public final int getCount(String type) {
        return getPassengerCount(type);
    }

    /**
     * Any string other than the four names returns infantCount, the same fallback
     * incrementPassengerCount uses.
     */
    public final int getPassengerCount(String type) {
        if (type.equals("Adult")) {
            return adultCount;
        } else if (type.equals("Student")) {
            return studentCount;
        } else if (type.equals("Child")) {
            return childCount;
        } else if (type.equals("Elderly")) {
            return elderlyCount;
        } else {
            return infantCount;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The field order must match the Parcel constructor: adult, child, student, infant, elderly,
     * vertical, vehicleType.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adultCount);
        dest.writeInt(childCount);
        dest.writeInt(studentCount);
        dest.writeInt(infantCount);
        dest.writeInt(elderlyCount);
        dest.writeInt(vertical);
        dest.writeInt(vehicleType);
    }
}
