/*
 * Rebuilds an AccountChangeEvent from a Parcel by reading tagged fields until the end position
 * given by SafeParcelReader.z. Each tag is dispatched on its low 16 bits. A field that is absent
 * keeps its zero or null default, and a repeated id overwrites the earlier value. newArray
 * supplies typed arrays for the Parcelable machinery.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        int version = 0;
        long timestamp = 0;
        String accountName = null;
        String changeData = null;
        int changeType = 0;
        int eventIndex = 0;
        // The loop is bounded by end rather than by the parcel's size, so it reads only this
        // object's fields.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int, for example 0x00080003
            // becomes 3 and selects accountName.
            switch ((char) readInt) {
                case 1:
                    version = SafeParcelReader.t(readInt, parcel);
                    break;
                case 2:
                    timestamp = SafeParcelReader.v(readInt, parcel);
                    break;
                case 3:
                    accountName = SafeParcelReader.g(readInt, parcel);
                    break;
                case 4:
                    changeType = SafeParcelReader.t(readInt, parcel);
                    break;
                case 5:
                    eventIndex = SafeParcelReader.t(readInt, parcel);
                    break;
                case 6:
                    changeData = SafeParcelReader.g(readInt, parcel);
                    break;
                // Ids outside 1 to 6 are passed to SafeParcelReader.y rather than read here.
                default:
                    SafeParcelReader.y(readInt, parcel);
                    break;
            }
        }
        // This runs only after the loop reaches end, with that same end position.
        SafeParcelReader.l(end, parcel);
        return new AccountChangeEvent(version, timestamp, accountName, changeType, eventIndex, changeData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEvent[i];
    }
}
