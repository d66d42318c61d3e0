/*
 * A driver identity given by a Tc number: an immutable value holding an ID number, a birth date
 * and a licence date. It equals another only when all three match.
 */
package app.car.detail;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.tasks.ListUtils;
import text.StringBuilderUtils;

public final class TcIdentityInfo extends DriverIdentity {
    private final String idNumber;
    private final String birthDate;
    private final String licenceDate;

    public TcIdentityInfo(String str, String str2, String str3) {
        // Passes the same DriverIdentity argument, 0, as PassportInfo.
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
        // A PassportInfo with the same three fields fails this check and is not equal.
        if (!(obj instanceof TcIdentityInfo)) {
            return false;
        }
        TcIdentityInfo tcIdentityInfo = (TcIdentityInfo) obj;
        if (Intrinsics.areEqual(this.idNumber, tcIdentityInfo.idNumber) && Intrinsics.areEqual(this.birthDate, tcIdentityInfo.birthDate) && Intrinsics.areEqual(this.licenceDate, tcIdentityInfo.licenceDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // idNumber and licenceDate are dereferenced without null checks, so a null in either one
        // throws here even though equals still works.
        return this.licenceDate.hashCode() + ListUtils.combineHash(this.idNumber.hashCode() * 31, 31, this.birthDate);
    }

    @Override
    public final String toString() {
        String str = this.idNumber;
        String str2 = this.birthDate;
        String str3 = this.licenceDate;
        // The Tc( prefix tells this value apart from a PassportInfo with the same fields.
        StringBuilder r = StringBuilderUtils.builderOf("Tc(idNumber=", str, ", birthDate=", str2, ", licenceDate=");
        r.append(str3);
        r.append(")");
        return r.toString();
    }
}
