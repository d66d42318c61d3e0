/*
 * A driver identity given by passport: an immutable value made of an ID number, a birth date and a
 * licence date, compared field by field.
 */
package app.car.detail;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.tasks.ListUtils;
import text.StringBuilderUtils;

public final class PassportInfo extends DriverIdentity {
    private final String idNumber;
    private final String birthDate;
    private final String licenceDate;

    public PassportInfo(String str, String str2, String str3) {
        // Passes 0 to DriverIdentity, as TcIdentityInfo does.
        super(0);
        this.idNumber = str;
        this.birthDate = str2;
        this.licenceDate = str3;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getLicenceDate() {
        return this.licenceDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the same class, so a TcIdentityInfo with identical fields is never equal to
        // this one.
        if (!(obj instanceof PassportInfo)) {
            return false;
        }
        PassportInfo passportInfo = (PassportInfo) obj;
        // areEqual accepts null fields, so two instances with the same nulls compare equal.
        if (Intrinsics.areEqual(this.idNumber, passportInfo.idNumber) && Intrinsics.areEqual(this.birthDate, passportInfo.birthDate) && Intrinsics.areEqual(this.licenceDate, passportInfo.licenceDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences idNumber and licenceDate directly, so both must be non-null here even
        // though equals accepts null.
        return this.licenceDate.hashCode() + ListUtils.combineHash(this.idNumber.hashCode() * 31, 31, this.birthDate);
    }

    @Override
    public final String toString() {
        String str = this.idNumber;
        String str2 = this.birthDate;
        String str3 = this.licenceDate;
        // Prints the three fields in declaration order, wrapped in Passport( and ).
        StringBuilder r = StringBuilderUtils.builderOf("Passport(idNumber=", str, ", birthDate=", str2, ", licenceDate=");
        r.append(str3);
        r.append(")");
        return r.toString();
    }
}
